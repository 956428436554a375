/*
 * Gives typed access to the views of the cards_sheet_layout resource: two text rows, each with a
 * check image, and two plain shadow views, all under a RelativeLayout root. The inflate overloads
 * create the tree and pass its root to bind, which resolves the six children in a fixed order and
 * stores them in final fields. Every child is required, so a layout that drops any of them, even
 * one of the shadow views, cannot be bound.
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

public final class CardsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carrefourCard;

  @NonNull
  public final ImageView imgCheckCarrefour;

  @NonNull
  public final ImageView imgCheckMastercard;

  @NonNull
  public final TextView mastercard;

  /**
   * Held as a plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final View shadowMiddle;

  private CardsSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carrefourCard, @NonNull ImageView imgCheckCarrefour,
      @NonNull ImageView imgCheckMastercard, @NonNull TextView mastercard, @NonNull View shadow,
      @NonNull View shadowMiddle) {
    this.rootView = rootView;
    this.carrefourCard = carrefourCard;
    this.imgCheckCarrefour = imgCheckCarrefour;
    this.imgCheckMastercard = imgCheckMastercard;
    this.mastercard = mastercard;
    this.shadow = shadow;
    this.shadowMiddle = shadowMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach leaves the root detached, without container layout params, until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; the parent only supplies layout params, and
    // attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.cards_sheet_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.carrefour_card;
      // The lookups run in the order of the constructor's arguments, which decides which id is
      // reported when more than one child is missing.
      TextView carrefourCard = ViewBindings.findChildViewById(rootView, id);
      if (carrefourCard == null) {
        break missingId;
      }

      id = R.id.img_check_carrefour;
      ImageView imgCheckCarrefour = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCarrefour == null) {
        break missingId;
      }

      id = R.id.img_check_mastercard;
      ImageView imgCheckMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckMastercard == null) {
        break missingId;
      }

      id = R.id.mastercard;
      TextView mastercard = ViewBindings.findChildViewById(rootView, id);
      if (mastercard == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Both shadow lookups use the View type, so no cast can fail for them; only their absence
      // stops binding.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow_middle;
      View shadowMiddle = ViewBindings.findChildViewById(rootView, id);
      if (shadowMiddle == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout; any other type throws
      // ClassCastException here after all six children were found.
      return new CardsSheetLayoutBinding((RelativeLayout) rootView, carrefourCard,
          imgCheckCarrefour, imgCheckMastercard, mastercard, shadow, shadowMiddle);
    }
    // When several children are missing, only the first in lookup order is named, because the
    // block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
