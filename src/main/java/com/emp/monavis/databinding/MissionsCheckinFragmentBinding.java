/*
 * Binds the missions_checkin_fragment layout to typed fields: a base container, a check-in button,
 * an error icon and text, a top bar, and a nested binding for the included no_checkin_needed
 * block. Either inflate overload creates the tree and calls bind. bind locates each child, then
 * hands the included view to NoCheckinNeededBinding.bind so that the included block's own views
 * get bound as well. Instances come only from bind, after every lookup has succeeded, and a
 * missing view ends in an exception rather than a partial object.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

@SuppressWarnings("unused")
public final class MissionsCheckinFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ShopAdvizorButton btnCheckIn;

  @NonNull
  public final ImageView errorLoginIcon;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final GenericTopBar genericTopBarMissionCheckin;

  /**
   * Holds a binding object rather than a single view, because the included block carries its own
   * child views, which callers reach through this nested binding.
   */
  @NonNull
  public final NoCheckinNeededBinding noCheckinNeeded;

  private MissionsCheckinFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ShopAdvizorButton btnCheckIn,
      @NonNull ImageView errorLoginIcon, @NonNull TextView errorLoginText,
      @NonNull GenericTopBar genericTopBarMissionCheckin,
      @NonNull NoCheckinNeededBinding noCheckinNeeded) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.btnCheckIn = btnCheckIn;
    this.errorLoginIcon = errorLoginIcon;
    this.errorLoginText = errorLoginText;
    this.genericTopBarMissionCheckin = genericTopBarMissionCheckin;
    this.noCheckinNeeded = noCheckinNeeded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type directly, so callers need no cast to use it as a layout.
    return rootView;
  }

  @NonNull
  public static MissionsCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done explicitly on the next
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.missions_checkin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsCheckinFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both baseView and btn_check_in reports
      // baseView, since the break fires before btn_check_in is tried.
      id = R.id.baseView;
      LinearLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      ShopAdvizorButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.error_login_icon;
      ImageView errorLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginIcon == null) {
        break missingId;
      }

      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      id = R.id.generic_top_bar_mission_checkin;
      GenericTopBar genericTopBarMissionCheckin = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarMissionCheckin == null) {
        break missingId;
      }

      id = R.id.no_checkin_needed;
      // Fetched as a plain View, leaving the included root's type to NoCheckinNeededBinding.bind.
      // Checking for null here first means a missing include is reported by the no_checkin_needed
      // name.
      View noCheckinNeeded = ViewBindings.findChildViewById(rootView, id);
      if (noCheckinNeeded == null) {
        break missingId;
      }
      // If this nested call throws, its exception leaves bind directly and skips the missing-id
      // message below.
      NoCheckinNeededBinding binding_noCheckinNeeded = NoCheckinNeededBinding.bind(noCheckinNeeded);

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // raised here.
      return new MissionsCheckinFragmentBinding((LinearLayout) rootView, baseView, btnCheckIn,
          errorLoginIcon, errorLoginText, genericTopBarMissionCheckin, binding_noCheckinNeeded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
