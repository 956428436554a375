/*
 * Gives typed access to the views of the bottom_tab_nutritional_values_details_layout resource: a
 * text view and two LinearLayout panels under a LinearLayout root. The inflate overloads create
 * the view tree and pass it to bind, which resolves the three children in a fixed order and stores
 * them in final fields. The viewToHide id is the same one the rating details binding looks up, and
 * each lookup is made only below the given rootView, so two such trees can share that id.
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

public final class BottomTabNutritionalValuesDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compositionText;

  @NonNull
  public final LinearLayout nutritionalValuesPanel;

  @NonNull
  public final LinearLayout viewToHide;

  private BottomTabNutritionalValuesDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compositionText, @NonNull LinearLayout nutritionalValuesPanel,
      @NonNull LinearLayout viewToHide) {
    this.rootView = rootView;
    this.compositionText = compositionText;
    this.nutritionalValuesPanel = nutritionalValuesPanel;
    this.viewToHide = viewToHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabNutritionalValuesDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root has no layout params from a container
    // until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabNutritionalValuesDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; any parent passed in is used only for the root's
    // layout params, and adding to it is done just below.
    View root = inflater.inflate(R.layout.bottom_tab_nutritional_values_details_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply
      // the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabNutritionalValuesDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.composition_text;
      TextView compositionText = ViewBindings.findChildViewById(rootView, id);
      if (compositionText == null) {
        break missingId;
      }

      id = R.id.nutritional_values_panel;
      LinearLayout nutritionalValuesPanel = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValuesPanel == null) {
        break missingId;
      }

      // This id also appears in the rating details layout; only the copy inside rootView is found
      // here.
      id = R.id.viewToHide;
      LinearLayout viewToHide = ViewBindings.findChildViewById(rootView, id);
      if (viewToHide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new BottomTabNutritionalValuesDetailsLayoutBinding((LinearLayout) rootView,
          compositionText, nutritionalValuesPanel, viewToHide);
    }
    // id holds the failed lookup's value, e.g. if the panel is missing it is the
    // nutritional_values_panel id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
