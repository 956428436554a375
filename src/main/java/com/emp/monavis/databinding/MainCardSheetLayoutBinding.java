/*
 * Binds main_card_sheet_layout, a RelativeLayout holding a RecyclerView and two plain Views.
 * inflate builds the tree and calls bind, bind finds the three by id in order, and the private
 * constructor keeps them with the root. Any missing id makes bind throw a NullPointerException
 * naming it instead of returning.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class MainCardSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMainCard;

  /**
   * Typed as View, so shadow and shadowMiddle accept any view class under their ids without a cast
   * failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final View shadowMiddle;

  private MainCardSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewMainCard, @NonNull View shadow,
      @NonNull View shadowMiddle) {
    this.rootView = rootView;
    this.recyclerViewMainCard = recyclerViewMainCard;
    this.shadow = shadow;
    this.shadowMiddle = shadowMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCardSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCardSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_card_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCardSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_main_card;
      // The search covers rootView's descendants; a view under this id that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerView recyclerViewMainCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMainCard == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow_middle;
      View shadowMiddle = ViewBindings.findChildViewById(rootView, id);
      if (shadowMiddle == null) {
        break missingId;
      }

      return new MainCardSheetLayoutBinding((RelativeLayout) rootView, recyclerViewMainCard,
          shadow, shadowMiddle);
    }
    // Example: if the recycler view and shadow are present but shadow_middle is not, the message
    // ends in id/shadow_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
