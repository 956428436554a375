/*
 * Builds a shareable invitation image. It shows a title and a text carrying the user's id. When
 * the share button is tapped, it hides the button, draws the capture layout into a bitmap, stores
 * it in the device's MediaStore and opens the system share chooser with that image and a text that
 * also contains the id. Failures in capture, storage or sharing are caught, so the chooser may not
 * open and no error is shown.
 */
package com.emp.monavis.areas.shareapp;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.emp.monavis.MainActivityViewModel;
import com.emp.monavis.R;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import java.io.ByteArrayOutputStream;

/**
 * Hilt generates Hilt_ShareAppImageFragment as a subclass of MonavisFragment; extending it is what
 * makes field injection happen for this fragment.
 */
@AndroidEntryPoint(MonavisFragment.class)
public class ShareAppImageFragment extends Hilt_ShareAppImageFragment {

    private TextView titleText;
    private TextView contentText;
    private GenericTopBar genericTopBar;
    private String userId;
    private View layoutToShare;
    private ShopAdvizorButton shareAppButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_app_image_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.adjustFontScale(getResources().getConfiguration());

        BottombarController bottombar = activity.getBottombarController();
        bottombar.highlightSection(activity,BottombarController.BottomBarSection.Coupons);


        genericTopBar = view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.side_menu_invite_your_friends_title), false, activity);

        activity.setBottomBarVisibility(View.GONE);

        titleText = view.findViewById(R.id.title_text);
        contentText = view.findViewById(R.id.share_app_image_text_view);
        titleText.setText(Html.fromHtml(getString(R.string.share_app_image_title)));
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        MainActivityViewModel viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        // userId is read once here and reused in both the on-screen text and the shared message.
        userId = viewModel.provideUserInformation().getUserId();

        contentText.setText(Html.fromHtml(getString(R.string.invite_friends_image_text, userId)));

        layoutToShare = view.findViewById(R.id.layout_to_capture);

        shareAppButton = view.findViewById(R.id.share_app_button);
        shareAppButton.setOnClickListener(v -> {
            // The button is hidden before capture so it is not drawn into the image;
            // shareCurrentView shows it again once the bitmap exists.
            shareAppButton.setVisibility(View.GONE);
            shareCurrentView();
        });
    }

    private void shareCurrentView() {
        try {
            Bitmap bitmap = getBitmapFromView(layoutToShare);
            shareAppButton.setVisibility(View.VISIBLE);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, getImageUri(activity, bitmap));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_basic, userId));
            intent.setType("image/jpeg");

            // createChooser lets the user pick the receiving app, titled with the
            // i_invite_my_friends text.
            startActivity(Intent.createChooser(intent, getResources().getText(R.string.i_invite_my_friends)));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private Bitmap getBitmapFromView(View v) {
        try {
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache();

            // Bitmap size follows the capture layout's current size; if the layout has not been
            // measured, a zero width or height makes createBitmap throw, and the method returns
            // null.
            Bitmap bitmap = Bitmap.createBitmap(layoutToShare.getWidth(),
                    layoutToShare.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            Drawable backgroundDrawable = v.getBackground();
            // Without a background the canvas is filled white, so transparent areas do not turn
            // black once the image is saved as JPEG.
            if (backgroundDrawable != null)
                backgroundDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);

            v.draw(canvas);

            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage saves the bitmap in the shared image collection and returns its URI as a
            // string; any exception makes the method return null.
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }
}
