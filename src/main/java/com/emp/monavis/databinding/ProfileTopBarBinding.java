/*
 * Binds the profile_top_bar layout so callers get typed, final references to its views instead of
 * repeated findViewById calls. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up eight children by id, in a fixed order, and hands them to the private
 * constructor. If any lookup fails, bind throws a NullPointerException naming the first id that
 * was not found, so no partly filled binding is ever returned. The root view itself must be an
 * AppBarLayout.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileTopBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView sendData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLeftMarker;

  private ProfileTopBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout back, @NonNull ImageView backArrowIcon,
      @NonNull RelativeLayout homeLayout, @NonNull FrameLayout menu,
      @NonNull TextView sectionTitle, @NonNull TextView sendData, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLeftMarker) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backArrowIcon = backArrowIcon;
    this.homeLayout = homeLayout;
    this.menu = menu;
    this.sectionTitle = sectionTitle;
    this.sendData = sendData;
    this.toolbar = toolbar;
    this.topLeftMarker = topLeftMarker;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated view comes back rather than the parent,
    // and bind needs that view. A non-null parent still supplies LayoutParams; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.profile_top_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTopBarBinding bind(@NonNull View rootView) {

    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the
    // constructor means all eight children were found.
    missingId: {
      // Throws ClassCastException if the view passed in is not an AppBarLayout, before any child
      // lookup runs.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.home_layout;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      FrameLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.send_data;
      TextView sendData = ViewBindings.findChildViewById(rootView, id);
      if (sendData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_left_marker;
      RelativeLayout topLeftMarker = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMarker == null) {
        break missingId;
      }

      return new ProfileTopBarBinding((AppBarLayout) rootView, appBarLayout, back, backArrowIcon,
          homeLayout, menu, sectionTitle, sendData, toolbar, topLeftMarker);
    }
    // Example: if menu is absent, back, backArrowIcon and homeLayout are found, id is left at
    // R.id.menu, and the message ends with menu's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
