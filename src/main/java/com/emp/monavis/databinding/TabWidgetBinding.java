/*
 * Gives typed access to the tab_widget layout, a LinearLayout holding an ImageView tab_highlight
 * and a TextView tab_text. bind looks up those two children, highlight first. If either cannot be
 * found, it throws with the absent id's resource name. Because inflate always builds a new view
 * tree, every call yields a separate widget with its own holder.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class TabWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabHighlight;

  @NonNull
  public final TextView tabText;

  private TabWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabHighlight,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabHighlight = tabHighlight;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the tab's own LinearLayout. The explicit
    // addView attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tab_text is absent, tabHighlight is already resolved, id stays R.id.tab_text, and the
    // exception names tab_text.
    missingId: {
      id = R.id.tab_highlight;
      ImageView tabHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tabHighlight == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Both children were found. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new TabWidgetBinding((LinearLayout) rootView, tabHighlight, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
