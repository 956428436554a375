/*
 * Gives typed access to the description_item layout: a RelativeLayout root holding a LinearLayout
 * bar and two TextViews. Both inflate overloads funnel into bind, which looks up the three
 * children in a fixed order and builds the binding only if every one exists. A missing child ends
 * in a NullPointerException instead of a half-filled object.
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

public final class DescriptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionValue;

  private DescriptionItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bar,
      @NonNull TextView descriptionText, @NonNull TextView descriptionValue) {
    this.rootView = rootView;
    this.bar = bar;
    this.descriptionText = descriptionText;
    this.descriptionValue = descriptionValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; the optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bar, then description_text, then description_value; if bar and
      // description_value are both absent, only bar is reported, because the first break skips the
      // remaining checks.
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_value;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new DescriptionItemBinding((RelativeLayout) rootView, bar, descriptionText,
          descriptionValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
