/*
 * Binds the product_detail_recommended_view layout, whose root is a RelativeLayout holding a
 * ShopAdvizorButton and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * resolves both children by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class ProductDetailRecommendedViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot hands back this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShopAdvizorButton askForMore;

  @NonNull
  public final RecyclerView recommendedRecyclerview;

  private ProductDetailRecommendedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShopAdvizorButton askForMore, @NonNull RecyclerView recommendedRecyclerview) {
    this.rootView = rootView;
    this.askForMore = askForMore;
    this.recommendedRecyclerview = recommendedRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailRecommendedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailRecommendedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own RelativeLayout; passing true here
    // would make inflate return parent, and the cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.product_detail_recommended_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailRecommendedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ask_for_more;
      ShopAdvizorButton askForMore = ViewBindings.findChildViewById(rootView, id);
      if (askForMore == null) {
        break missingId;
      }

      id = R.id.recommended_recyclerview;
      RecyclerView recommendedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRecyclerview == null) {
        break missingId;
      }

      return new ProductDetailRecommendedViewBinding((RelativeLayout) rootView, askForMore,
          recommendedRecyclerview);
    }
    // Reached only through a break, so id is ask_for_more or recommended_recyclerview, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
