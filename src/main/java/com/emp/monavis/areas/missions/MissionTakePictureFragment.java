/*
 * Lets the user supply a picture for a mission, either from the camera or from any app that
 * returns an image, and then opens the photo-send screen with the picture's file path and the
 * mission JSON. onResume parses the "missionBundle" argument, fills in the description and wires
 * the button to a three-option dialog. Choosing the camera first requests the camera and storage
 * permissions, and only a full grant starts the capture; the gallery choice starts its picker
 * directly. Both results come back through onActivityResult, keyed by request code, and a failure
 * there falls back to the missions list.
 */
package com.emp.monavis.areas.missions;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.R;
import com.emp.monavis.utils.CapturedPictureUtil;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * This fragment is shown in case a mission requires a picture ("imageIn" is "1")
 */
@AndroidEntryPoint(MonavisFragment.class)
public class MissionTakePictureFragment extends Hilt_MissionTakePictureFragment {

    private MissionsViewModel missionsViewModel;
    private GenericTopBar genericTopBar;

    /**
     * Target mission we are working on
     */
    private MonavisMission mission;

    /**
     * Button that opens the chooser for the picture source
     */
    private ShopAdvizorButton selectPicture;

    /**
     * text thet will be displayed on top of the "take picture" button, describing what should the image represent
     */
    private TextView imageDescription;

    /**
     * These are requested together, and a single denial among the three blocks the camera.
     */
    final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private String userChoosenTask;

    /**
     * Launcher that requests the camera permissions.
     * Opens the camera when all of them are granted, otherwise shows a dialog.
     */
    private ActivityResultLauncher<String[]> cameraRequestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                // The launcher is registered in a field initializer because launchers must be
                // registered before the fragment is created.
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    if(result.containsValue(false)){
                        Log.d("WALKIRIA", "RESULT IS: " + result.toString());
                        DialogHelper.CreateDialog(activity, "",
                                getString(R.string.permission_denied_camera),
                                getString(R.string.accept), null);
                    } else {
                        cameraIntent();
                    }
                }
            });

    /**
     * Asks for one permission; a grant is only logged, and a denial shows the no-location dialog.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if(result){
                        Log.d("WALKIRIA", "PERMISSION GRANTED");
                    } else {
                        DialogHelper.CreateDialog(activity, "",
                                activity.getString(R.string.no_location),
                                getString(R.string.accept), null);
                    }
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.missions_photo_take_fragment,
                container,
                false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);

        genericTopBar = view.findViewById(R.id.generic_top_bar_mission_photo_take);
        genericTopBar.init(getString(R.string.missionsTitle), missionsViewModel.provideIsLogged(), activity);
        genericTopBar.showBackArrow();

        imageDescription = view.findViewById(R.id.image_description);

        selectPicture = view.findViewById(R.id.photo_take_mission_button);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The mission is parsed again on every resume. If the argument is missing or
            // unparsable, the exception is printed and the button gets no listener.
            mission = new Gson().fromJson(getParamString("missionBundle"), MonavisMission.class);
            imageDescription.setText(mission.getImageDescription());
            Log.d("WALKIRIA", "MISSION: " + mission.toString());
            selectPicture.setOnClickListener((v) -> {
                // The chosen option is matched by its label text, so the three labels must differ
                // from one another.
                final CharSequence[] items = {getString(R.string.take_picture), getString(R.string.choose_picture), getString(R.string.cancel) };
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.myAlertCustomDialogTheme);
                builder.setTitle(getString(R.string.get_picture_title));
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (items[which].equals(getString(R.string.take_picture))) {
                            userChoosenTask = getString(R.string.take_picture);
                            // The camera is started only from the permission callback, after all
                            // three permissions are granted.
                            cameraRequestPermissionLauncher.launch(CAMERA_PERMISSIONS);
                        } else if (items[which].equals(getString(R.string.choose_picture))) {
                            userChoosenTask = getString(R.string.choose_picture);
                            galleryIntent();
                        } else if (items[which].equals(getString(R.string.cancel))) {
                            dialogInterface.dismiss();
                        }
                    }
                });
                builder.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void galleryIntent() {
        Intent intent = new Intent();

        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(
                Intent.createChooser(intent,getString(R.string.choose_picture)),
                12347);
    }

    private void cameraIntent() {
        // No output URI is set, so the picture must come back in the result Intent, which
        // onActivityResult passes to CapturedPictureUtil; request code 12346 identifies this
        // result.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        startActivityForResult(intent, 12346);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, and each branch works from data alone. Any exception, such as
        // a null File from the capture helper, sends the user to the missions list.
        try {
            if (requestCode == 12347) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == 12346) {
                File file = CapturedPictureUtil.onCaptureImageResult(data, activity);

                // Both branches give the send screen the same two keys: the picture's absolute
                // path and the mission serialised again as JSON.
                Bundle bundle = new Bundle();
                bundle.putString("photoPath", file.getAbsolutePath());
                bundle.putString("missionBundle", new Gson().toJson(mission));

                activity.loadFragment("missionsPhotoSendFragmentTag", bundle);
            }
        } catch (Exception e) {
            activity.loadFragment("missionsFragmentTag");
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        // A null Intent leaves the screen as it is, with no toast and no navigation.
        if (data != null) {
            try {
                // The picked content is decoded into a full Bitmap before it is copied into app
                // storage.
                Bitmap bm = MediaStore.Images.Media.getBitmap(activity.getApplicationContext().getContentResolver(), data.getData());

                ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
                // Create imageDir
                File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                // The file goes into the app-private imageDir directory and is named by the
                // current time in milliseconds, such as "1234567890123.jpg". If that name already
                // exists, nothing is written and no navigation happens.
                File mypath = new File(directory, System.currentTimeMillis() + ".jpg");

                if (!mypath.exists()) {

                    Log.d("path", mypath.toString());

                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(mypath);

                        // Use the compress method on the BitMap object to write image to the OutputStream
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        // Quality 100 keeps the JPEG at maximum quality. The stream is flushed and
                        // closed before the path is handed on, so the send screen reads a complete
                        // file.
                        fos.flush();
                        fos.close();

                        Bundle bundle = new Bundle();
                        bundle.putString("photoPath", mypath.getAbsolutePath());
                        bundle.putString("missionBundle", new Gson().toJson(mission));

                        activity.loadFragment("missionsPhotoSendFragmentTag", bundle);
                    } catch (IOException e) {
                        // A write failure is only printed, and the user stays on this screen.
                        e.printStackTrace();
                    }

                }
            } catch (IOException e) {
                // A failure to read the picked image is shown as a long toast with the exception
                // message.
                Toast.makeText(activity, "IOException SELECT FROM GALLERY: " + e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
}
