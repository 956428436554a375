/*
 * Gives typed access to the views of the banner_fragment_layout_onboarding resource. It looks up
 * the same three child ids as the plain banner binding, so both expose bannerImage, bottomText and
 * titleText, but here the root must be a ConstraintLayout. The inflate overloads build the view
 * tree and hand its root to bind, which fills the final fields; bind can also be used alone on a
 * tree inflated elsewhere, and getRoot returns the top view.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class BannerFragmentLayoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView titleText;

  private BannerFragmentLayoutOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView bottomText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bottomText = bottomText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFragmentLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without container layout
    // params; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFragmentLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent here only shapes the root's layout
    // params, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.banner_fragment_layout_onboarding, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent, otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFragmentLayoutOnboardingBinding bind(@NonNull View rootView) {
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

      // The cast requires the inflated top element to be a ConstraintLayout; a layout with another
      // root type throws ClassCastException at this point.
      return new BannerFragmentLayoutOnboardingBinding((ConstraintLayout) rootView, bannerImage,
          bottomText, titleText);
    }
    // Because id is overwritten before each lookup, it names exactly the first child that was not
    // found; getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
