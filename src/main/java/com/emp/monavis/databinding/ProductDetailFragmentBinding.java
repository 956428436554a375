/*
 * Binds the product_detail_fragment layout. bind finds a GenericTopBar and a ProductDetailView
 * under a LinearLayout root and keeps them in final fields, and inflate inflates the layout and
 * then delegates to bind. A missing child ends bind with a NullPointerException naming its
 * resource id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.product.ProductDetailView;
import com.emp.monavis.views.topbar.GenericTopBar;

public final class ProductDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final ProductDetailView productDetailView;

  private ProductDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenericTopBar genericTopBar, @NonNull ProductDetailView productDetailView) {
    this.rootView = rootView;
    this.genericTopBar = genericTopBar;
    this.productDetailView = productDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root, not the parent;
    // the optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // id is set before each lookup, so breaking out reports the view that was absent; when
    // generic_top_bar is missing, product_detail_view is never searched.
    missingId: {
      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.product_detail_view;
      ProductDetailView productDetailView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after both lookups succeed; a root of any other class
      // throws ClassCastException here.
      return new ProductDetailFragmentBinding((LinearLayout) rootView, genericTopBar,
          productDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
