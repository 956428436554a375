/*
 * Serves as the entry screen for requesting an in-store visit, and its path depends on login and
 * check-in state. A user who is not logged in sees a screen with login and sign-up buttons. A
 * logged-in user who does not need a check-in goes straight to the invitations fragment, and the
 * back stack is cleared. Otherwise the location button loads the list of shops, then asks for
 * fine-location permission. Once permission is granted, it reads the last known location and opens
 * the shop list with the coordinates and the shops as JSON. Each step fires from the callback of
 * the one before, and the shared fields shops and mFusedLocationClient carry data between them.
 */
package com.emp.monavis.areas.demander_magasin;

import com.emp.monavis.MonavisFragment;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.R;
import com.emp.monavis.areas.login.LoginActivity;
import com.emp.monavis.areas.magasins_participants.MagasinsParticipantsViewModel;
import com.emp.monavis.areas.missions.utils.CheckInUtils;
import com.emp.monavis.areas.signup.SignUpActivity;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(MonavisFragment.class)
public class DemanderMagasinFragment extends Hilt_DemanderMagasinFragment {
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastLocation;
    private GenericTopBar genericTopBar;
    private DemanderMagasinViewModel demanderMagasinViewModel;
    private MagasinsParticipantsViewModel magasinsParticipantsViewModel;
    private LatLng currentLocation;
    private ShopAdvizorButton locationIcon;
    private ArrayList<MonavisShop> shops;

    private View notConnectedScreen;
    private TextView textNotConnecteScreen;
    private View buttonNotConnected;
    private View buttonNotConnectedSignUp;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.demander_magasin_fragment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so it is recreated whenever the fragment itself is replaced.
        demanderMagasinViewModel = new ViewModelProvider(this).get(DemanderMagasinViewModel.class);

        genericTopBar = (GenericTopBar) view.findViewById(R.id.generic_top_bar);
        boolean isLogged = demanderMagasinViewModel.provideIsLogged();
        // The top bar is set up before the login branch, so it appears in both states with the
        // login flag passed through.
        genericTopBar.init(getString(R.string.demander_magasin_title), isLogged, activity);

        // IF NOT LOGGED IN -> Go to login or sign up
        if (!isLogged) {
            notConnectedScreen = view.findViewById(R.id.not_connected_screen);
            notConnectedScreen.setVisibility(View.VISIBLE);
            buttonNotConnected = view.findViewById(R.id.not_connected_screen_go_to_login);
            textNotConnecteScreen = view.findViewById(R.id.text_not_connected_screen);
            textNotConnecteScreen.setText(getString(R.string.text_not_connected_screen_demander));
            buttonNotConnectedSignUp = view.findViewById(R.id.btn_not_connected);
            buttonNotConnected.setOnClickListener(v -> {
                startActivity(new Intent(activity, LoginActivity.class));
                activity.overridePendingTransition(R.anim.slide_in_top, R.anim.stay);
            });
            buttonNotConnectedSignUp.setOnClickListener(v -> {
                // Opens sign-up with isUpdate set to 0, as opposed to editing an existing profile.
                startActivity(new Intent(activity, SignUpActivity.class).putExtra("isUpdate", 0));
                activity.overridePendingTransition(R.anim.slide_in_top, R.anim.stay);
            });

        } else {
            // The decision is made from the last stored check-in; whether a check-in is needed
            // decides between the shop flow and sending the user to invitations.
            boolean needsToCheckIn = CheckInUtils.NeedsToCheckIn(demanderMagasinViewModel.getLastCheckIn());
            Log.d("WALKIRIA", "NEEDS TO CHECKIN: " + needsToCheckIn);
            if (needsToCheckIn) {
                // The tutorial starts on top without waiting for a result, and the rest of this
                // setup still runs underneath.
                if (!demanderMagasinViewModel.hasSeenTutorial()) startActivity(new Intent(activity, DemandeMagasinTutorialActivity.class));

                locationIcon = (ShopAdvizorButton) view.findViewById(R.id.btnCheck);
                magasinsParticipantsViewModel = new ViewModelProvider(this).get(MagasinsParticipantsViewModel.class);

                locationIcon.setOnClickListener(v -> {
                    activity.showProgressBar(true);
                    // An empty string is passed as the search argument; the progress bar shown
                    // here is hidden in the observer, whether the request succeeds or fails.
                    magasinsParticipantsViewModel.retrieveListOfShops("");
                });

                // Observed with the view's lifecycle, so results that arrive after the view is
                // destroyed are not delivered.
                magasinsParticipantsViewModel.shopsRecovered.observe(getViewLifecycleOwner(), result -> {
                    activity.showProgressBar(false);
                    if (result != null) {
                        shops = (ArrayList<MonavisShop>) result;
                        // The client must be created before the permission request, because
                        // getLastLocation uses it as soon as permission is granted.
                        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                        requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
                    } else {
                        // The error dialog is shown only when the fragment is attached and
                        // visible, so a failure that arrives while it is hidden is silent.
                        if (this.isAdded() && this.isVisible() && this.getUserVisibleHint()) {
                            DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error), getString(R.string.accept), null);
                        }
                    }
                });
            } else {
                // No check-in is needed, so the fragment swaps itself for the invitations fragment
                // and tells it the request came from here.
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromDemande", true);
                activity.loadFragmentDeletingStack("invitationsFragmentTag", bundle);
            }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; registering later throws.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) getLastLocation();
                    else DialogHelper.CreateDialog(activity, "", activity.getString(R.string.no_location), getString(R.string.accept), null);
                }
            });

    /**
     * Relies on mFusedLocationClient and shops, both set in the shops observer before the
     * permission request; the listener is bound to the activity, so it stops when the activity
     * stops.
     */
    protected void getLastLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location can be null, for example when the device has no
                        // cached fix, and then the no-location dialog is shown instead.
                        if (location != null) {
                            mLastLocation = location;
                            currentLocation = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());

                            Bundle bundle = new Bundle();
                            bundle.putDouble("latitudeParameter", currentLocation.latitude);
                            bundle.putDouble("longitudeParameter", currentLocation.longitude);
                            bundle.putBoolean("missionParameter", false);
                            bundle.putBoolean("checkInParameter", true);

                            // The shop list is passed as a JSON string, so the shop-list fragment
                            // must parse it back into MonavisShop objects.
                            bundle.putString("listOfShopsParameter", new Gson().toJson(shops));

                            activity.loadFragment("shopListFragmentTag", bundle);
                        } else {
                            DialogHelper.CreateDialog(activity, "", activity.getString(R.string.no_location), getString(R.string.accept), null);
                        }
                    }
                });
    }
}
