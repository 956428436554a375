/*
 * Wraps the item_mission layout in typed references. Either inflate overload builds the tree and
 * hands its root to bind. bind finds five required descendants by id, and the private constructor
 * stores them with the LinearLayout root in final fields. Construction happens only after every
 * lookup succeeds, so an instance never holds a null view. A layout missing any id yields no
 * instance and throws a NullPointerException naming the first id that failed.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ItemMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView missionCredits;

  @NonNull
  public final TextView missionCreditsText;

  @NonNull
  public final TextView missionDescription;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final CardView parentMission;

  private ItemMissionBinding(@NonNull LinearLayout rootView, @NonNull TextView missionCredits,
      @NonNull TextView missionCreditsText, @NonNull TextView missionDescription,
      @NonNull TextView missionTitle, @NonNull CardView parentMission) {
    this.rootView = rootView;
    this.missionCredits = missionCredits;
    this.missionCreditsText = missionCreditsText;
    this.missionDescription = missionDescription;
    this.missionTitle = missionTitle;
    this.parentMission = parentMission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the inflater returns the layout root itself, not parent, and
    // bind needs that root; when parent is given it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mission_credits;
      // findChildViewById searches below rootView, not rootView itself, and casts its result
      // unchecked, so a view of another class under this id throws ClassCastException here.
      TextView missionCredits = ViewBindings.findChildViewById(rootView, id);
      if (missionCredits == null) {
        break missingId;
      }

      id = R.id.mission_credits_text;
      TextView missionCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (missionCreditsText == null) {
        break missingId;
      }

      id = R.id.mission_description;
      TextView missionDescription = ViewBindings.findChildViewById(rootView, id);
      if (missionDescription == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.parent_mission;
      CardView parentMission = ViewBindings.findChildViewById(rootView, id);
      if (parentMission == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMissionBinding((LinearLayout) rootView, missionCredits, missionCreditsText,
          missionDescription, missionTitle, parentMission);
    }
    // id still holds the last id tried. Example: if credits, credits text and description are
    // found but mission_title is not, the message ends in id/mission_title and parent_mission is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
