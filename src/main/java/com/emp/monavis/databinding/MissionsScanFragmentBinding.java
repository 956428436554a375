/*
 * Binds the missions_scan_fragment layout, exposing a top bar, a ScannedQRs view and a
 * CodeScannerView from the code scanner library. The inflate overloads build the tree and pass it
 * to bind. bind resolves the three children in order and constructs the binding only when each is
 * present. A missing child becomes a NullPointerException carrying its resource name.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.emp.monavis.R;
import com.emp.monavis.views.missions.ScannedQRs;
import com.emp.monavis.views.topbar.GenericTopBar;

@SuppressWarnings("unused")
public final class MissionsScanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericTopBar genericTopBarMissionScan;

  @NonNull
  public final ScannedQRs scannedQrsView;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Private, so bind is the only creator, and it passes only views that were found.
   */
  private MissionsScanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenericTopBar genericTopBarMissionScan, @NonNull ScannedQRs scannedQrsView,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.genericTopBarMissionScan = genericTopBarMissionScan;
    this.scannedQrsView = scannedQrsView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionsScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching. The explicit addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.missions_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsScanFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.generic_top_bar_mission_scan;
      GenericTopBar genericTopBarMissionScan = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarMissionScan == null) {
        break missingId;
      }

      // The declared ScannedQRs type is enforced by the cast on assignment. A differently typed
      // view under this id throws ClassCastException instead of breaking out.
      id = R.id.scanned_qrs_view;
      ScannedQRs scannedQrsView = ViewBindings.findChildViewById(rootView, id);
      if (scannedQrsView == null) {
        break missingId;
      }

      // Checked last, so scanner_view is reported only if the top bar and scanned_qrs_view were
      // both found.
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MissionsScanFragmentBinding((LinearLayout) rootView, genericTopBarMissionScan,
          scannedQrsView, scannerView);
    }
    // Only a break reaches this, with id set to the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
