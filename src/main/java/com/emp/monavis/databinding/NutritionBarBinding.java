/*
 * Binds the nutrition_bar layout: a LinearLayout root holding a frame for a marker, a gradient
 * container, a marker image, two plain marker views and a RelativeLayout scale. inflate creates
 * the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves the six
 * ids in order and either builds an immutable holder of the references or throws with the resource
 * name of the first id it did not find. Positioning the marker or filling the gradient is left to
 * whoever uses these fields.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class NutritionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMarker;

  @NonNull
  public final LinearLayout gradientContainer;

  @NonNull
  public final ImageView markerCircle;

  /**
   * Declared as a plain View, so whatever widget carries this id is accepted without a narrower
   * type check. The same holds for markerTrailing.
   */
  @NonNull
  public final View markerLeading;

  @NonNull
  public final View markerTrailing;

  /**
   * R.id.scale is a single app-wide constant also used by the nutritional bar layout binding. Each
   * binding finds its own view because lookups search only under the root they are given.
   */
  @NonNull
  public final RelativeLayout scale;

  private NutritionBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameMarker,
      @NonNull LinearLayout gradientContainer, @NonNull ImageView markerCircle,
      @NonNull View markerLeading, @NonNull View markerTrailing, @NonNull RelativeLayout scale) {
    this.rootView = rootView;
    this.frameMarker = frameMarker;
    this.gradientContainer = gradientContainer;
    this.markerCircle = markerCircle;
    this.markerLeading = markerLeading;
    this.markerTrailing = markerTrailing;
    this.scale = scale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the bar's root, not parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nutrition_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in the order declared. A null from any of them leaves the block with id
    // still set to that lookup, and the later lookups are skipped.
    missingId: {
      id = R.id.frame_marker;
      FrameLayout frameMarker = ViewBindings.findChildViewById(rootView, id);
      if (frameMarker == null) {
        break missingId;
      }

      id = R.id.gradient_container;
      LinearLayout gradientContainer = ViewBindings.findChildViewById(rootView, id);
      if (gradientContainer == null) {
        break missingId;
      }

      id = R.id.marker_circle;
      ImageView markerCircle = ViewBindings.findChildViewById(rootView, id);
      if (markerCircle == null) {
        break missingId;
      }

      id = R.id.marker_leading;
      View markerLeading = ViewBindings.findChildViewById(rootView, id);
      if (markerLeading == null) {
        break missingId;
      }

      id = R.id.marker_trailing;
      View markerTrailing = ViewBindings.findChildViewById(rootView, id);
      if (markerTrailing == null) {
        break missingId;
      }

      id = R.id.scale;
      RelativeLayout scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently rooted layout throws a
      // ClassCastException instead of the missing-view error.
      return new NutritionBarBinding((LinearLayout) rootView, frameMarker, gradientContainer,
          markerCircle, markerLeading, markerTrailing, scale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
