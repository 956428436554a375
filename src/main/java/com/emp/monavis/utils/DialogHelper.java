package com.emp.monavis.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.emp.monavis.R;

/**
 * Builds and shows the app's alert dialogs. An empty title shows no title bar, and a null
 * listener just closes the dialog. Must be called on the UI thread.
 */
public class DialogHelper {

    /**
     * A message with a single "accept" button.
     */
    public static void CreateDialog(Context ctx, String message) {
        CreateDialogOnlyPositive(ctx, "", message, ctx.getString(R.string.accept), null);
    }

    /**
     * A question: the positive button runs the listener, "cancel" and the back key just close it.
     */
    public static void CreateDialog(Context ctx, String title, String message, String positive,
                                    DialogInterface.OnClickListener listener) {
        CreateDialog(ctx, title, message, positive, listener, ctx.getString(R.string.cancel), null);
    }

    /**
     * Two choices, each button with its own listener; the back key just closes it.
     */
    public static void CreateDialog(Context ctx, String title, String message, String positive,
                                    DialogInterface.OnClickListener listener, String negative,
                                    DialogInterface.OnClickListener negativeListener) {
        builder(ctx, title, message, positive, listener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }

    /**
     * Only the positive button closes the dialog, so its listener always runs.
     */
    public static void CreateDialogOnlyPositive(Context ctx, String title, String message, String positive,
                                                DialogInterface.OnClickListener listener) {
        builder(ctx, title, message, positive, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * The generic error, followed by the request's correlation id so that a report can be traced.
     */
    public static void CreateDialogForShowingError(Context ctx, String correlationId) {
        String message = ctx.getString(R.string.generic_error);
        if (!TextUtils.isEmpty(correlationId)) {
            message += "\n(" + correlationId + ")";
        }
        CreateDialogOnlyPositive(ctx, "", message, ctx.getString(R.string.accept), null);
    }

    private static AlertDialog.Builder builder(Context ctx, String title, String message, String positive,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setPositiveButton(positive, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }
}
