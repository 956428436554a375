/*
 * Loads one mission by id, fills in its title, end date, description and image, and then chooses
 * where the single visible button leads. The choice tests the check-in, image, QR scan and form
 * URL fields in that order, and falls back to check-in when none applies. For a check-in target
 * the fragment navigates as soon as the detail arrives, once per fragment instance. Picture and
 * scan targets wait for a tap, and scan first asks for camera permission. A form URL sends the
 * activity back to the missions list and opens a web view. startView hands each target the loaded
 * mission as JSON under "missionBundle".
 */
package com.emp.monavis.areas.missions;

import com.emp.monavis.MonavisFragment;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.R;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.utils.listeners.MonavisTouchListener;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class MissionDetailFragment extends com.emp.monavis.areas.missions.Hilt_MissionDetailFragment {

    private GenericTopBar genericTopBar;
    private MissionsViewModel missionsViewModel;
    private TextView missionTitle, missionDescription, missionEndDate;
    private ImageView missionImage;
    private AppCompatButton actionButton;
    private String missionID;
    private RewardedInterstitialAd rewardedInterstitialAd;
    private MonavisMission mission;
    /**
     * Starts false on a new instance and is set when setActionButton navigates to check-in on its
     * own. Because it is a field, it keeps that value when the view is rebuilt on return, so the
     * second pass wires a click instead.
     */
    private boolean checkInStarted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.missions_detail_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        genericTopBar = view.findViewById(R.id.generic_top_bar_mission_detail);
        // The back arrow is wired to the activity's back handling before it is shown.
        genericTopBar.init(getString(R.string.missionsTitle), activity);
        // Back arrow functionality
        genericTopBar.getBackArrow().setOnClickListener((View clickedView) -> {
            activity.onBackPressed();
        });
        genericTopBar.showBackArrow();

        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);

        missionTitle = view.findViewById(R.id.mission_title);
        missionDescription = view.findViewById(R.id.mission_description);
        missionImage = view.findViewById(R.id.mission_image);
        missionEndDate = view.findViewById(R.id.mission_date);

        try {

            missionID = getParamString("missionIDParameter");

            activity.showProgressBar(true);
            // The request goes out before the observer is attached. The observer is bound to the
            // view lifecycle, and LiveData hands a new observer its latest value. When the view is
            // rebuilt, the cached detail is delivered again and setActionButton runs again, which
            // is why checkInStarted is needed.
            missionsViewModel.getMissionDetail(missionID);
            missionsViewModel.missionDetailRecovered.observe(getViewLifecycleOwner(), response -> {

                activity.showProgressBar(false);

                if (response != null) {

                    // Any non-null response is cast to MonavisMission and stored in the field that
                    // startView serializes.
                    mission = (MonavisMission) response;
                    missionTitle.setText(mission.getTitle());
                    missionEndDate.setText(mission.getEndDate());
                    missionDescription.setText(mission.getLongText());

                    // Loading aspect image
                    Glide.with(activity).load(mission.getImage()).timeout(300000).into(missionImage);

                    Log.d("OkHttp--", "Mission: " + mission.toString());
                    Log.d("WALKIRIA", "Mission: " + mission.toString());

                    // Setting button texts
                    if (mission.getCheckIn().equals("1")) {
                        // Check in mission
                        actionButton = view.findViewById(R.id.btn_check_in);
                        // For the check-in target, setActionButton navigates at once the first
                        // time instead of waiting for a tap.
                        setActionButton(mission, "missionCheckinFragmentTag");
                    } else if (mission.getImageIn().equals("1")) {
                        // Picture mission
                        actionButton = view.findViewById(R.id.btn_photo);
                        setActionButton(mission, "missionTakePictureFragmentTag");
                    } else if (mission.getQrscanIn().equals("1")) {
                        // QR scan in missions
                        actionButton = view.findViewById(R.id.btn_check_in);

                        // The label is "resume" when the view model already holds at least one
                        // scan, and "start" when the list is null or empty.
                        if(missionsViewModel.provideScans() != null && missionsViewModel.provideScans().size() >= 1){
                            actionButton.setText(getString(R.string.resume_scan));
                        }else{
                            actionButton.setText(getString(R.string.start_scan));
                        }
                        setActionButton(mission, "missionScanFragmentTag");
                    } else if (!mission.getFormURL().isEmpty()) {
                        // Opening webview activity to start the web-mission
                        actionButton = view.findViewById(R.id.btn_tester);

                        // This branch navigates without waiting for a tap: it loads the missions
                        // list and then starts the web view for result with request code 12345.
                        // btn_tester is still made visible below, and setActionButton is not
                        // called for it.
                        Intent webViewIntent = new Intent(activity, WebViewActivity.class);
                        webViewIntent.putExtra("title", activity.getString(R.string.missionsTitle));
                        webViewIntent.putExtra("url", mission.getFormURL());
                        activity.loadFragment("missionsFragmentTag", null);
                        activity.startActivityForResult(webViewIntent, 12345);
                    } else {
                        // Check in mission
                        actionButton = view.findViewById(R.id.btn_check_in);
                        // Reached when no flag is "1" and the form URL is empty. It is treated as
                        // check-in, so the first arrival also navigates immediately.
                        setActionButton(mission, "missionCheckinFragmentTag");
                    }

                    // Every branch above assigns actionButton, so it is non-null here whenever a
                    // response arrived.
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnTouchListener(new MonavisTouchListener());
                } else {
                    // The error dialog is shown only while the fragment is attached, visible and
                    // marked user-visible.
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Request camera permission flow.
     */
    private ActivityResultLauncher<String> cameraRequestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        // A grant always opens the scan screen directly, whatever tag the button
                        // was set up with.
                        startView("missionScanFragmentTag");

                    } else {
                        Log.d("WALKIRIA", "RESULT IS: " + isGranted.toString());
                        DialogHelper.CreateDialog(activity, "", getString(R.string.permission_denied_camera), getString(R.string.accept), null);
                    }
                }
            });

    /**
     * This method sets up the navigation for the button and starts the activity or new fragment
     * depending on the settings from the parameters. Scan missions first ask for the
     * camera permission.
     * @param aMission
     * @param aFragmentTag
     */
    private void setActionButton(MonavisMission aMission, String aFragmentTag){

        // The check-in target navigates immediately, once per screen, so that Back from the
        // check-in shows this detail again. Every other target, and the check-in after that, is
        // reached only through a tap on the button.
        if(aFragmentTag.equals("missionCheckinFragmentTag") && !checkInStarted){
            checkInStarted = true;
            startView(aFragmentTag);
        }else{
            actionButton.setOnClickListener((View clickedView) -> {
                // Only the fallback branch can reach this, because every other branch requires a
                // "1" flag or a URL. For example, with checkIn, imageIn and qrscanIn all "0" and
                // an empty form URL, the first arrival navigates to check-in, and a later tap
                // shows this dialog instead.
                if(aMission.getCheckIn().equals("0") && aMission.getImageIn().equals("0") && aMission.getQrscanIn().equals("0") && aMission.getFormURL().isEmpty()){
                    DialogHelper.CreateDialog(activity, getString(R.string.option_not_available));
                }else{
                    // Scan missions go through the camera permission launcher, whose grant
                    // callback opens the scan screen.
                    if(aMission.getQrscanIn().equals("1")){
                        cameraRequestPermissionLauncher.launch(
                                Manifest.permission.CAMERA);
                    }else{
                        startView(aFragmentTag);
                    }
                }
            });
        }
    }

    /**
     * Builds the bundle parameters and starts the fragment according to the provided parameter.
     * @param aFragmentTag
     */
    private void startView(String aFragmentTag){
        Bundle params = new Bundle();

        // Serializes the mission field rather than a parameter; the callers pass that same field
        // as aMission.
        String missionJason = new Gson().toJson(mission);
        params.putString("missionBundle", missionJason);
        activity.loadFragment(aFragmentTag, params);
    }
}
