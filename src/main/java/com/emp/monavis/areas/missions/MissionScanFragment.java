/*
 * Runs a camera QR scanner for a mission and accepts only http or https links on the scan.example
 * host or its subdomains. Each accepted code goes to the view model to be recorded. A new code is
 * rewritten to https, tagged with the user ID and opened in a web view, while a repeat is rejected
 * with a toast and scanning resumes. onResume either restarts the preview or, once three scans
 * exist, hands the mission to the picture callback, and onPause releases the camera so the two
 * stay paired.
 */
package com.emp.monavis.areas.missions;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.monavis.R;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.missions.ScannedQRs;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.gson.Gson;
import com.google.zxing.Result;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

@AndroidEntryPoint(MonavisFragment.class)
public class MissionScanFragment extends Hilt_MissionScanFragment {

    /**
     * Number of scans a mission needs; it drives the scans-left count, the onResume branch and the
     * progress view.
     */
    private static final int MAX_NUMBER_OF_SCANNED_PRODUCTS = 3;

    private MissionsViewModel missionsViewModel;
    private ScannedQRs scannedQRsView;
    private GenericTopBar genericTopBar;
    private MonavisMission mission;

    private CodeScanner mCodeScanner;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.missions_scan_fragment,
                container,
                false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);
        genericTopBar = view.findViewById(R.id.generic_top_bar_mission_scan);
        genericTopBar.init(getString(R.string.missionsTitle), missionsViewModel.provideIsLogged(), activity);
        genericTopBar.showBackArrow();
        // Leaving asks first: the dialog reports how many scans remain, and only its accept button
        // goes back.
        genericTopBar.getBackArrow().setOnClickListener((v) -> {
            DialogHelper.CreateDialogOnlyPositive(activity, "",
                    activity.getString(R.string.still_scans_left, getNumberOfScansLeft()),
                    activity.getString(R.string.accept),
                    (dialog, which) -> activity.onBackPressed());
        });

        try {
            // Parse failures are only printed, so mission stays null on a fresh instance; it is
            // used only in onResume once all scans are done.
            mission = new Gson().fromJson(getParamString("missionBundle"), MonavisMission.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CodeScannerView scannerView = view.findViewById(R.id.scanner_view);

        mCodeScanner = new CodeScanner(activity, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                // The scanner delivers decodes off the main thread, so toasts, preview restarts
                // and navigation are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isMissionScanUrl(result.getText())) {
                            // A false result is shown as an already-scanned code, and the preview
                            // is restarted so the user can scan the next product.
                            if (!missionsViewModel.addNewScannedProduct(result.getText())) {
                                Toast.makeText(activity, R.string.already_scanned, Toast.LENGTH_SHORT).show();
                                mCodeScanner.startPreview();
                            } else {
                                String url = result.getText().replace("http://", "https://") + "/?CIP=" + missionsViewModel.provideUserID();
                                MissionsCallback.PerformCallBackScan(activity, url);
                            }
                        } else {
                            // Unlike a repeat, an invalid code does not restart the preview here;
                            // tapping the scanner view does.
                            Toast.makeText(activity, R.string.code_not_valid, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCodeScanner.startPreview();
            }
        });

        scannedQRsView = view.findViewById(R.id.scanned_qrs_view);
    }

    private static boolean isMissionScanUrl(String text) {
        try {
            URI uri = new URI(text.trim());
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                return false;
            }
            if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            return host.equals("scan.example") || host.endsWith(".scan.example");
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Method that returns the number of scans left to do for a mission.
     * A mission always should have (or have had) 3 scans.
     * @return the number of products that still have to be scanned
     */
    private int getNumberOfScansLeft(){
        // With 1 recorded scan this gives 3 - 1 = 2; a null list counts as nothing scanned.
        if(missionsViewModel.provideScans() != null) {
            return MAX_NUMBER_OF_SCANNED_PRODUCTS - missionsViewModel.provideScans().size();
        }
        return MAX_NUMBER_OF_SCANNED_PRODUCTS;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: with 2 scans the preview starts; with 3 or more, scanning is skipped and the
        // mission's form opens through PerformCallBackPicture.
        if(missionsViewModel.provideScans() == null || missionsViewModel.provideScans().size() < MAX_NUMBER_OF_SCANNED_PRODUCTS) {
            mCodeScanner.startPreview();
        } else {
            MissionsCallback.PerformCallBackPicture(activity, mission);
        }
        // The progress view gets the recorded count, or 0 when the list is null, against the
        // maximum of 3.
        scannedQRsView.init(missionsViewModel.provideScans() != null ? missionsViewModel.provideScans().size() : 0, MAX_NUMBER_OF_SCANNED_PRODUCTS);
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause, and onResume's startPreview acquires it
        // again.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
