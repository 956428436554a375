/*
 * Binds the product-detail home layout, a RelativeLayout root holding a product detail view and a
 * LinearLayout, and gives typed access to both. inflate creates the layout and hands it to bind,
 * which requires both children and otherwise throws with the missing one's resource name.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.product.ProductDetailView;

public final class ContentProductDetailViewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProductDetailView productDetailView;

  @NonNull
  public final LinearLayout viewToHide;

  private ContentProductDetailViewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProductDetailView productDetailView, @NonNull LinearLayout viewToHide) {
    this.rootView = rootView;
    this.productDetailView = productDetailView;
    this.viewToHide = viewToHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout parameters come from parent. addView below attaches
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.content_product_detail_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if product_detail_view is missing, the search stops there and
    // viewToHide is never looked up.
    missingId: {
      id = R.id.product_detail_view;
      ProductDetailView productDetailView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailView == null) {
        break missingId;
      }

      id = R.id.viewToHide;
      LinearLayout viewToHide = ViewBindings.findChildViewById(rootView, id);
      if (viewToHide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ContentProductDetailViewHomeBinding((RelativeLayout) rootView, productDetailView,
          viewToHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
