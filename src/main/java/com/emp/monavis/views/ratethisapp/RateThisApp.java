package com.emp.monavis.views.ratethisapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * "Rate the app" prompt. Callers decide when to show it (onCreate, init with a Config, setCallback,
 * then showRateDialog). "Rate" opens the configured store page. The launches and whether the user
 * answered Rate or No are kept in the preferences file "RateThisApp".
 */
public class RateThisApp {

    private static final String PREF_NAME = "RateThisApp";
    private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
    private static final String KEY_OPT_OUT = "rta_opt_out";

    private static Config config = new Config(0, 0);
    private static Callback callback;

    /**
     * Counts one more launch of the prompt's host screen.
     */
    public static void onCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
    }

    public static void init(Config newConfig) {
        config = newConfig;
    }

    public static void setCallback(Callback newCallback) {
        callback = newCallback;
    }

    /**
     * Shows the prompt with the given dialog theme. Every answer, including dismissing it, reaches
     * the callback.
     */
    public static void showRateDialog(Context context, int themeResId) {
        new AlertDialog.Builder(context, themeResId)
                .setTitle(config.titleId)
                .setMessage(config.messageId)
                .setPositiveButton(config.yesButtonId, (dialog, which) -> {
                    setOptOut(context);
                    if (config.url != null)
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.url)));
                    if (callback != null) callback.onYesClicked();
                })
                .setNegativeButton(config.noButtonId, (dialog, which) -> {
                    setOptOut(context);
                    if (callback != null) callback.onNoClicked();
                })
                .setNeutralButton(config.cancelButtonId, (dialog, which) -> {
                    if (callback != null) callback.onCancelClicked();
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancelClicked();
                })
                .show();
    }

    private static void setOptOut(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_OPT_OUT, true).apply();
    }

    /**
     * Texts of the prompt (string resources) and the store URL.
     */
    public static class Config {
        private String url;
        private int titleId, messageId, yesButtonId, noButtonId, cancelButtonId;

        /**
         * The criteria (days since install, launches) are not checked here: callers decide when
         * to show the prompt, and pass 0 and 0.
         */
        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(int titleId) {
            this.titleId = titleId;
        }

        public void setMessage(int messageId) {
            this.messageId = messageId;
        }

        public void setYesButtonText(int yesButtonId) {
            this.yesButtonId = yesButtonId;
        }

        public void setNoButtonText(int noButtonId) {
            this.noButtonId = noButtonId;
        }

        public void setCancelButtonText(int cancelButtonId) {
            this.cancelButtonId = cancelButtonId;
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }
}
