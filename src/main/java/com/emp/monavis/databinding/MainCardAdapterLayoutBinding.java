/*
 * Binds main_card_adapter_layout, a RelativeLayout holding a TextView, an AppCompatCheckBox and a
 * nested RelativeLayout. inflate builds the tree and passes its root to bind, bind looks the three
 * up by id in order, and the private constructor stores them with the root. A missing id aborts
 * with a NullPointerException naming the first one not found, so returned instances never hold
 * nulls.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class MainCardAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainCardAdapterCardNumber;

  @NonNull
  public final AppCompatCheckBox mainCardAdapterMarker;

  /**
   * A RelativeLayout below the root, not the root itself, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainCardSelectorDummyFrame;

  private MainCardAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainCardAdapterCardNumber,
      @NonNull AppCompatCheckBox mainCardAdapterMarker,
      @NonNull RelativeLayout mainCardSelectorDummyFrame) {
    this.rootView = rootView;
    this.mainCardAdapterCardNumber = mainCardAdapterCardNumber;
    this.mainCardAdapterMarker = mainCardAdapterMarker;
    this.mainCardSelectorDummyFrame = mainCardSelectorDummyFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCardAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCardAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root so bind gets it; when a
    // parent is given, the root still receives layout params from that parent.
    View root = inflater.inflate(R.layout.main_card_adapter_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCardAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_card_adapter_card_number;
      TextView mainCardAdapterCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainCardAdapterCardNumber == null) {
        break missingId;
      }

      id = R.id.main_card_adapter_marker;
      // A view under this id that is not an AppCompatCheckBox throws ClassCastException here
      // rather than being reported missing.
      AppCompatCheckBox mainCardAdapterMarker = ViewBindings.findChildViewById(rootView, id);
      if (mainCardAdapterMarker == null) {
        break missingId;
      }

      id = R.id.main_card_selector_dummy_frame;
      RelativeLayout mainCardSelectorDummyFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainCardSelectorDummyFrame == null) {
        break missingId;
      }

      return new MainCardAdapterLayoutBinding((RelativeLayout) rootView,
          mainCardAdapterCardNumber, mainCardAdapterMarker, mainCardSelectorDummyFrame);
    }
    // Example: with main_card_adapter_card_number present and main_card_adapter_marker absent, the
    // message ends in id/main_card_adapter_marker and the frame is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
