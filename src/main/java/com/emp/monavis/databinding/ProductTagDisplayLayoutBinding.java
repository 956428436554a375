/*
 * Binds the product_tag_display_layout, whose LinearLayout root also serves as the tagsPanel
 * field. bind looks up only two children, a FlexboxLayout and a TextView. tagsPanel needs no
 * lookup because it is the root cast to LinearLayout, so getRoot() and tagsPanel return the same
 * object. A missing child makes bind throw a NullPointerException naming its resource id.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ProductTagDisplayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout listViewdesc;

  @NonNull
  public final TextView tagLayoutTitle;

  /**
   * Same object as rootView, so changes made through tagsPanel, such as adding views or setting
   * visibility, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout tagsPanel;

  private ProductTagDisplayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout listViewdesc, @NonNull TextView tagLayoutTitle,
      @NonNull LinearLayout tagsPanel) {
    this.rootView = rootView;
    this.listViewdesc = listViewdesc;
    this.tagLayoutTitle = tagLayoutTitle;
    this.tagsPanel = tagsPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTagDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTagDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tag_display_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTagDisplayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.listViewdesc;
      FlexboxLayout listViewdesc = ViewBindings.findChildViewById(rootView, id);
      if (listViewdesc == null) {
        break missingId;
      }

      id = R.id.tag_layout_title;
      TextView tagLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is taken as the panel, so a root that is not
      // a LinearLayout fails here with a ClassCastException rather than the missing-id exception.
      LinearLayout tagsPanel = (LinearLayout) rootView;

      return new ProductTagDisplayLayoutBinding((LinearLayout) rootView, listViewdesc,
          tagLayoutTitle, tagsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
