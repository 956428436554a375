/*
 * Binds the nutritional_bar_layout layout, a LinearLayout root with a title text view and a
 * RelativeLayout scale. inflate produces the tree and bind resolves both children by id, returning
 * a holder of their references or throwing a NullPointerException that names the first missing id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class NutritionalBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nutrifactTitle;

  /**
   * Uses the same R.id.scale constant as the nutrition bar binding. This lookup is limited to this
   * layout's own tree, so it finds only the scale inside it.
   */
  @NonNull
  public final RelativeLayout scale;

  private NutritionalBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nutrifactTitle, @NonNull RelativeLayout scale) {
    this.rootView = rootView;
    this.nutrifactTitle = nutrifactTitle;
    this.scale = scale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionalBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionalBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root. A non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.nutritional_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionalBarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // nutrifact_title is checked before scale, so if both are missing the error names
    // nutrifact_title.
    missingId: {
      id = R.id.nutrifact_title;
      TextView nutrifactTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutrifactTitle == null) {
        break missingId;
      }

      id = R.id.scale;
      RelativeLayout scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new NutritionalBarLayoutBinding((LinearLayout) rootView, nutrifactTitle, scale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
