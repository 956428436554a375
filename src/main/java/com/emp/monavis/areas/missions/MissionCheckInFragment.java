/*
 * Starts a mission check-in in one of two ways. If a stored shop check-in still applies, it sends
 * that check-in straight to the view model. Otherwise it asks for fine location permission and
 * passes the last known coordinates on to the shop list. onViewCreated parses the mission from the
 * "missionBundle" parameter, and both button paths and the result observer read that shared field.
 * Results come back through missionCheckInSuccess: an ACK error number of 0 hands off to
 * MissionsCallback, and any other number or a null response shows a dialog. The location client is
 * created only on a tap, just before the permission request that leads to getLastLocation.
 */
package com.emp.monavis.areas.missions;

import com.emp.monavis.MonavisFragment;
import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.R;
import com.emp.monavis.areas.missions.utils.CheckInUtils;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class MissionCheckInFragment extends com.emp.monavis.areas.missions.Hilt_MissionCheckInFragment {

    private GenericTopBar genericTopBar;
    private MissionsViewModel missionsViewModel;
    private MonavisMission mission;
    /**
     * Replaced in onViewCreated by the CheckInUtils result, which decides which click handler the
     * button gets and whether the "no check-in needed" view shows.
     */
    private boolean needsToCheckIn = true;
    /**
     * Makes sure the check-in result observer is added only once per fragment instance.
     * onViewCreated runs again whenever the view is recreated, and the observer is tied to the
     * fragment, so without this flag each result would be handled once per recreation.
     */
    private boolean firsTime = true;
    private View noCheckInNeeded;
    private ShopAdvizorButton checkInButton;
    /**
     * Null until the check-in button is tapped in the "needs check-in" mode; getLastLocation reads
     * it, so that method must only run after the tap.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.missions_checkin_fragment, container, false);
    }

    /**
     * Setting up the flow to get the current location in one shot
     */

    // Register to Launcher
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    // Registered as a field initializer, so registration happens while the
                    // fragment is constructed, as registerForActivityResult requires; the callback
                    // gets true only when ACCESS_FINE_LOCATION is granted.
                    if (isGranted) {
                        Log.d("WALKIRIA", "PERMISSION GRANTED");
                        // The location is read only after the grant, which is why getLastLocation
                        // can carry the MissingPermission suppression.
                        getLastLocation();
                    } else {
                        DialogHelper.CreateDialog(activity, "", activity.getString(R.string.no_location), getString(R.string.accept), null);
                    }
                }
            });

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Binding the listener to the activity removes it when the activity stops; only success is
        // handled, so a failed task shows nothing.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // GPS location can be null if GPS is switched off
                if (location != null) {
                    Log.d("WALKIRIA", "Location: " + location.toString());
                    LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    Bundle params = new Bundle();
                    // Latitude and longitude go to the shop list as doubles, next to two boolean
                    // flags and the mission.
                    params.putDouble("latitudeParameter", currentLocation.latitude);
                    params.putDouble("longitudeParameter", currentLocation.longitude);

                    params.putBoolean("missionParameter", true);
                    params.putBoolean("checkInParameter", false);

                    // PARAMETER FOR THE MISSIONS
                    String missionJason = new Gson().toJson(mission);
                    // The mission is serialized again under the same "missionBundle" key this
                    // fragment reads, so the shop list receives the same mission.
                    params.putString("missionBundle", missionJason);
                    activity.loadFragment("shopListFragmentTag", params);
                } else {
                    DialogHelper.CreateDialog(activity, "", activity.getString(R.string.no_location), getString(R.string.accept), null);
                }
            }
        });


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the fragment rather than its view, so it survives view recreation along with
        // the observer registered below.
        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);

        genericTopBar = view.findViewById(R.id.generic_top_bar_mission_checkin);
        genericTopBar.init(getString(R.string.missionsTitle), missionsViewModel.provideIsLogged(),activity);
        genericTopBar.showBackArrow();

        noCheckInNeeded = view.findViewById(R.id.no_checkin_needed);
        checkInButton = view.findViewById(R.id.btn_check_in);

        if(firsTime) {

            // The fragment is the owner, so this observer outlives the view. The lambda reads the
            // mission field when a result arrives, so it sees the mission parsed further down.
            missionsViewModel.missionCheckInSuccess.observe(this, response -> {

                activity.showProgressBar(false);

                if (response != null) {

                    // Any non-null response is treated as an ACK; an error number of 0 is the only
                    // success path.
                    ACK checkIn = (ACK) response;
                    if (checkIn.getErrnumber() == 0) {
                        MissionsCallback.PerformCallBackCheckIn(activity, mission);
                    } else {
                        DialogHelper.CreateDialog(activity, getString(R.string.missionsTitle) + ": " + getString(R.string.internalServerError) + " ERRno: " + checkIn.getErrnumber());
                    }

                } else {
                    // Don't show the error if the view/fragment is in background
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                    }
                }
            });
        }

        // Cleared after the check, so each later onViewCreated on this instance skips registering
        // the observer.
        firsTime = false;

        // PARAMETER FOR THE MISSIONS
        try {
            // If parsing throws, the exception is only printed and mission keeps its earlier
            // value, which is null on the first run; NeedsToCheckIn then receives that value.
            String missionJason = getParamString("missionBundle");
            mission = new Gson().fromJson(missionJason, MonavisMission.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CHECK IF WE NEED TO CHECK IN FOR THE MISSION
        needsToCheckIn = CheckInUtils.NeedsToCheckIn(missionsViewModel.getLastCheckIn(), mission);
        Log.d("WALKIRIA", "NEEDS TO CHECK IN: " + needsToCheckIn);

        // When no new check-in is needed, the button skips location entirely and reuses the shop
        // id from getLastCheckIn.
        if (!needsToCheckIn) {
            noCheckInNeeded.setVisibility(View.VISIBLE);
            checkInButton.setText(getString(R.string.continue_onboarding));
            checkInButton.setOnClickListener((View clickedView) -> {

                // WE ALREADY HAVE USER'S STORE LOCATION
                activity.showProgressBar(true);
                // The progress bar shown just before this is hidden by the observer on every
                // result, success or not.
                missionsViewModel.performMissionCheckIn(mission.getIdMission(), missionsViewModel.getLastCheckIn().getShopId());
            });

        } else {
            noCheckInNeeded.setVisibility(View.GONE);
            checkInButton.setOnClickListener((View clickedView) -> {
                // get current user's location
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                Log.d("WALKIRIA", "REQUEST PERMISSION LAUNCHER: ");
                requestPermissionLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
