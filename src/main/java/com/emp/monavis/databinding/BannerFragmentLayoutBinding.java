/*
 * Gives typed access to the views of the banner_fragment_layout resource. Either inflate overload
 * turns the layout into a view tree and passes its root to bind, which finds the banner image and
 * the two text views and keeps them in final fields next to the LinearLayout root. Callers can
 * also call bind directly on a tree inflated elsewhere; getRoot then returns the top view to place
 * on screen.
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

public final class BannerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView titleText;

  private BannerFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView bottomText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bottomText = bottomText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only supplies layout
    // params for the root; the actual attach is the explicit addView below.
    View root = inflater.inflate(R.layout.banner_fragment_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null then or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new BannerFragmentLayoutBinding((LinearLayout) rootView, bannerImage, bottomText,
          titleText);
    }
    // id still holds the lookup that failed, so getResourceName gives its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
