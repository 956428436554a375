/*
 * Binds layout_shop_detail, a RelativeLayout holding a ShopAdvizorButton and a
 * LottieAnimationView. inflate builds the tree and calls bind, which looks both up by id and
 * returns an instance exposing them with the root. A missing id makes bind throw a
 * NullPointerException naming it.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class LayoutShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShopAdvizorButton checkinButton;

  @NonNull
  public final LottieAnimationView progressBar;

  private LayoutShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShopAdvizorButton checkinButton, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.checkinButton = checkinButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, which bind expects; attaching to
    // parent happens separately below.
    View root = inflater.inflate(R.layout.layout_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkin_button;
      // This lookup runs first, so if both views are missing the message names checkin_button.
      ShopAdvizorButton checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The progressBar id is resolved only within this layout, since the search is limited to
      // rootView's descendants.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutShopDetailBinding((RelativeLayout) rootView, checkinButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
