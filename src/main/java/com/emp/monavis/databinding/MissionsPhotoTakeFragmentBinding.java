/*
 * Binds the missions_photo_take_fragment layout, exposing its top bar, image description text and
 * photo-take button. Either inflate overload inflates the tree and calls bind. bind checks the
 * three children in order and constructs the binding only when all three are present. Otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class MissionsPhotoTakeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericTopBar genericTopBarMissionPhotoTake;

  @NonNull
  public final TextView imageDescription;

  @NonNull
  public final ShopAdvizorButton photoTakeMissionButton;

  private MissionsPhotoTakeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenericTopBar genericTopBarMissionPhotoTake, @NonNull TextView imageDescription,
      @NonNull ShopAdvizorButton photoTakeMissionButton) {
    this.rootView = rootView;
    this.genericTopBarMissionPhotoTake = genericTopBarMissionPhotoTake;
    this.imageDescription = imageDescription;
    this.photoTakeMissionButton = photoTakeMissionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return type gives callers a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static MissionsPhotoTakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsPhotoTakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sets layout params. Adding is done explicitly next, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.missions_photo_take_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsPhotoTakeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The top bar is checked first. A layout lacking both it and image_description therefore
      // reports generic_top_bar_mission_photo_take.
      id = R.id.generic_top_bar_mission_photo_take;
      GenericTopBar genericTopBarMissionPhotoTake = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBarMissionPhotoTake == null) {
        break missingId;
      }

      id = R.id.image_description;
      TextView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      id = R.id.photo_take_mission_button;
      ShopAdvizorButton photoTakeMissionButton = ViewBindings.findChildViewById(rootView, id);
      if (photoTakeMissionButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MissionsPhotoTakeFragmentBinding((LinearLayout) rootView,
          genericTopBarMissionPhotoTake, imageDescription, photoTakeMissionButton);
    }
    // id holds the failed lookup here, so the message names the exact absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
