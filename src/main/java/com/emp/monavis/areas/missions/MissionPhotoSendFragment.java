/*
 * Shows the photo taken for a mission and uploads it. onResume reads the mission and the photo
 * path from the parameters, decodes the file, turns it upright from its EXIF orientation and
 * scales it so its longer side is 1024 pixels. The result is kept in bitmap. The send button
 * compresses that bitmap to JPEG, Base64-encodes it and passes it with the mission id to the view
 * model. missionPictureSuccess then hides the progress bar and either hands off to
 * MissionsCallback or shows an error.
 */
package com.emp.monavis.areas.missions;

import com.emp.monavis.MonavisFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.R;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.Base64;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class MissionPhotoSendFragment extends com.emp.monavis.areas.missions.Hilt_MissionPhotoSendFragment {

    private GenericTopBar genericTopBar;
    private MissionsViewModel missionsViewModel;
    private ImageView imageViewPhoto;
    /**
     * Holds the decoded, rotated and scaled photo; the send button refuses to upload while it or
     * mission is null.
     */
    private Bitmap bitmap;
    private String filePath;
    private MonavisMission mission;
    private ShopAdvizorButton sendPictureButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.missions_photo_send_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);

        genericTopBar = view.findViewById(R.id.generic_top_bar_picture_send);
        genericTopBar.init(getString(R.string.missionsTitle), missionsViewModel.provideIsLogged(), activity);
        genericTopBar.showBackArrow();

        imageViewPhoto = view.findViewById(R.id.imageViewPhoto);

        sendPictureButton = view.findViewById(R.id.btn_send_photo);
        sendPictureButton.setOnClickListener((View clickedView) -> {

            // This guard covers an onResume that failed before the bitmap or mission could be set.
            if (bitmap == null || mission == null) {
                DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                return;
            }

            activity.showProgressBar(true);

            // Retrieving the bitmap to prepare for sending it
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            byte[] imageByteArray = out.toByteArray();

            // Base64 encoding the image
            String imageString = new String(Base64.encodeBase64(imageByteArray));

            missionsViewModel.sendMissionPicture(imageString, mission.getIdMission());
        });

        // Bound to the view lifecycle; a non-null response continues the mission flow with the
        // mission field.
        missionsViewModel.missionPictureSuccess.observe(getViewLifecycleOwner(), sendPictureResponse -> {

            activity.showProgressBar(false);

            if (sendPictureResponse != null) {

                MissionsCallback.PerformCallBackPicture(activity, mission);
            } else {
                // Don't show the error if the view/fragment is in background
                if (isAdded() && isVisible() && getUserVisibleHint()) {
                    DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Read in onResume, so the file is decoded again every time the fragment resumes.
            // Failures are logged and reported, and leave the previous bitmap in place.
            String missionJason = getParamString("missionBundle");
            mission = new Gson().fromJson(missionJason, MonavisMission.class);

            filePath = getParamString("photoPath");

            loadImageBitmapInImageView();

        } catch (Exception e) {
            Log.e("WALKIRIA", "Could not load mission photo", e);
            DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
        }
    }

    /**
     * Loading the image as bitmap into the image view
     */
    private void loadImageBitmapInImageView() {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        // decodeFile returns null for a missing or undecodable file. That null then reaches
        // scaleBitmap, and the exception it throws lands in onResume's catch, leaving bitmap null.
        bitmap = BitmapFactory.decodeFile(filePath);
        try {
            ExifInterface exif = new ExifInterface(filePath);

            // A missing tag yields the default 0, which matches no case, so no rotation is done;
            // mirrored orientations are not handled either.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    Log.d("WALKIRIA", "ROTATING BITMAP 90º");
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    Log.d("WALKIRIA", "ROTATING BITMAP 180º");
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    Log.d("WALKIRIA", "ROTATING BITMAP 270º");
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Scaling runs after rotation, so the width and height compared are those of the upright
        // image.
        bitmap = scaleBitmap(bitmap);

        imageViewPhoto.setImageBitmap(bitmap);
    }


    /**
     * Changing the dimensions of the bitmap and maintaining the aspect ratio
     *
     * @param bitmapImage
     * @return the scaled bitmap
     */
    private Bitmap scaleBitmap(Bitmap bitmapImage) {

        int maxSize = 1024;
        int outWidth;
        int outHeight;
        int inWidth = bitmapImage.getWidth();
        int inHeight = bitmapImage.getHeight();
        Log.d("WALKIRIA", "Width and height are " + inWidth + "--" + inHeight);
        // For 4000x3000, outWidth is 1024 and outHeight is (int)(3000 / 3.90625) = 768; a portrait
        // 3000x4000 gives 768x1024. Smaller images are enlarged too: 500x400 becomes 1024x819.
        if (inWidth > inHeight) {
            outWidth = maxSize;
            outHeight = (int) (inHeight / ((float) inWidth / maxSize));
        } else if (inHeight > inWidth) {
            {
                outHeight = maxSize;
                outWidth = (int) (inWidth / ((float) inHeight / maxSize));
            }
        } else {
            // A square image of any size becomes 1024x1024.
            outWidth = maxSize;
            outHeight = maxSize;
        }

        Log.d("WALKIRIA", "after scaling Width and height are " + outWidth + "--" + outHeight);

        // The last argument enables filtering, which smooths the resampled pixels.
        return Bitmap.createScaledBitmap(bitmapImage, outWidth, outHeight, true);
    }

    private Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotating the whole bitmap through the matrix returns an image in the new orientation, so
        // 90 and 270 degrees swap width and height.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

}
