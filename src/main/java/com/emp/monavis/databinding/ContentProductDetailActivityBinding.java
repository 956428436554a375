/*
 * Holds typed references to a product detail content area rooted at a LinearLayout: a
 * NestedScrollView, a top card view and a tab view. inflate creates the tree and passes it to
 * bind. bind finds the three children by id in field order and builds the binding only when all of
 * them exist, otherwise it throws with the name of the first one missing.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.product.ProductDetailTabView;
import com.emp.monavis.views.product.ProductDetailTopCardView;

public final class ContentProductDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProductDetailTabView productDetailTabView;

  @NonNull
  public final ProductDetailTopCardView productDetailTopCardView;

  private ContentProductDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ProductDetailTabView productDetailTabView,
      @NonNull ProductDetailTopCardView productDetailTopCardView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.productDetailTabView = productDetailTabView;
    this.productDetailTopCardView = productDetailTopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so bind always receives the inflated root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_product_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When the block is left early, id holds the lookup that failed; a missing
    // product_detail_tab_view leaves its id for the message.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.product_detail_tab_view;
      ProductDetailTabView productDetailTabView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTabView == null) {
        break missingId;
      }

      id = R.id.product_detail_top_card_view;
      // The assignment casts to the custom view type, so an id placed on another class throws
      // ClassCastException rather than the missing-view error.
      ProductDetailTopCardView productDetailTopCardView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTopCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ContentProductDetailActivityBinding((LinearLayout) rootView, nestedScrollView,
          productDetailTabView, productDetailTopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported through an exception carrying the resource name, never through a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
