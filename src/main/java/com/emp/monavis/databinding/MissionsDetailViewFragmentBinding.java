/*
 * Gives typed access to the missions_detail_view_fragment screen: three buttons (btnCheckIn,
 * btnPhoto, btnTester), a top bar, text views for mission date, description, title and product
 * name, a mission image, and a NestedScrollView. The inflate overloads produce the view tree and
 * defer to bind. bind resolves all ten children in a fixed order and builds the object only when
 * none is missing. A missing id stops the lookups at that child and becomes a NullPointerException
 * naming it, so callers never hold an object with an absent view.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;

@SuppressWarnings("unused")
public final class MissionsDetailViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton here, while the check-in screen's btn_check_in is a
   * ShopAdvizorButton. Each binding searches only its own root's tree, so the shared id does not
   * make the two screens clash.
   */
  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final AppCompatButton btnPhoto;

  @NonNull
  public final AppCompatButton btnTester;

  @NonNull
  public final GenericTopBar genericTopBarMissionDetail;

  @NonNull
  public final TextView missionDate;

  @NonNull
  public final TextView missionDescription;

  @NonNull
  public final ImageView missionImage;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView productName;

  @NonNull
  public final NestedScrollView viewMissions;

  /**
   * Only bind calls this, with ten already-verified views. Keep its parameter order matched to the
   * call in bind when adding or removing a view.
   */
  private MissionsDetailViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCheckIn, @NonNull AppCompatButton btnPhoto,
      @NonNull AppCompatButton btnTester, @NonNull GenericTopBar genericTopBarMissionDetail,
      @NonNull TextView missionDate, @NonNull TextView missionDescription,
      @NonNull ImageView missionImage, @NonNull TextView missionTitle,
      @NonNull TextView productName, @NonNull NestedScrollView viewMissions) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnPhoto = btnPhoto;
    this.btnTester = btnTester;
    this.genericTopBarMissionDetail = genericTopBarMissionDetail;
    this.missionDate = missionDate;
    this.missionDescription = missionDescription;
    this.missionImage = missionImage;
    this.missionTitle = missionTitle;
    this.productName = productName;
    this.viewMissions = viewMissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return gives callers the RelativeLayout root without casting.
    return rootView;
  }

  @NonNull
  public static MissionsDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsDetailViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. Attachment is explicit and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.missions_detail_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsDetailViewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById's generic result is cast to the declared type on assignment. A layout
      // whose btn_check_in is not an AppCompatButton therefore fails with ClassCastException
      // rather than a null.
      id = R.id.btn_check_in;
      AppCompatButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      AppCompatButton btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_tester;
      AppCompatButton btnTester = ViewBindings.findChildViewById(rootView, id);
      if (btnTester == null) {
        break missingId;
      }

      id = R.id.generic_top_bar_mission_detail;
      GenericTopBar genericTopBarMissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarMissionDetail == null) {
        break missingId;
      }

      id = R.id.mission_date;
      TextView missionDate = ViewBindings.findChildViewById(rootView, id);
      if (missionDate == null) {
        break missingId;
      }

      id = R.id.mission_description;
      TextView missionDescription = ViewBindings.findChildViewById(rootView, id);
      if (missionDescription == null) {
        break missingId;
      }

      id = R.id.mission_image;
      ImageView missionImage = ViewBindings.findChildViewById(rootView, id);
      if (missionImage == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Last of the ten lookups. If every earlier view exists but viewMissions does not, id equals
      // R.id.viewMissions when the break fires, and the message names it.
      id = R.id.viewMissions;
      NestedScrollView viewMissions = ViewBindings.findChildViewById(rootView, id);
      if (viewMissions == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MissionsDetailViewFragmentBinding((RelativeLayout) rootView, btnCheckIn, btnPhoto,
          btnTester, genericTopBarMissionDetail, missionDate, missionDescription, missionImage,
          missionTitle, productName, viewMissions);
    }
    // getResourceName yields the package:id/entry form of the last id tried, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
