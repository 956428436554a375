/*
 * Binds the share_app_image_fragment layout: a RelativeLayout root with six required children,
 * including a top bar, a banner image, a button, two text views and an inner RelativeLayout. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up each child by id in a
 * fixed order and builds the binding through the private constructor only when none is missing.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

import me.grantland.widget.AutofitTextView;

public final class ShareAppImageFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final GenericTopBar genericTopBar;

  /**
   * An inner RelativeLayout below the root. It is a separate view from rootView, with its own id.
   */
  @NonNull
  public final RelativeLayout layoutToCapture;

  @NonNull
  public final ShopAdvizorButton shareAppButton;

  @NonNull
  public final TextView shareAppImageTextView;

  @NonNull
  public final AutofitTextView titleText;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private ShareAppImageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull GenericTopBar genericTopBar,
      @NonNull RelativeLayout layoutToCapture, @NonNull ShopAdvizorButton shareAppButton,
      @NonNull TextView shareAppImageTextView, @NonNull AutofitTextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.genericTopBar = genericTopBar;
    this.layoutToCapture = layoutToCapture;
    this.shareAppButton = shareAppButton;
    this.shareAppImageTextView = shareAppImageTextView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAppImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater, and only when asked. A true attachToParent
   * with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ShareAppImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_app_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; the cast happens only after every lookup has passed.
   */
  @NonNull
  public static ShareAppImageFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // ShareAppFragmentBinding uses the same id name, but each lookup searches only the tree
      // under its own rootView.
      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.layout_to_capture;
      RelativeLayout layoutToCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutToCapture == null) {
        break missingId;
      }

      id = R.id.share_app_button;
      // The found view is cast to the custom button class through the assignment. A view of
      // another class under this id throws a ClassCastException.
      ShopAdvizorButton shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      id = R.id.share_app_image_text_view;
      TextView shareAppImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareAppImageTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      // titleText must be an AutofitTextView; a plain TextView under title_text fails at this
      // cast, not with the missing-view error.
      AutofitTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This return is reached only when all six lookups found a view; otherwise control leaves by
      // a break.
      return new ShareAppImageFragmentBinding((RelativeLayout) rootView, bannerImage, genericTopBar,
          layoutToCapture, shareAppButton, shareAppImageTextView, titleText);
    }
    // Builds the readable package:type/name form of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
