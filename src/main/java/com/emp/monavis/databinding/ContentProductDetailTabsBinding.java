/*
 * Binds the product-detail tabs layout, which holds three content views and three tab widgets,
 * into one object with a public final field for each. inflate creates the layout from its resource
 * and passes its root to bind. bind looks up the three content views first and then the three
 * tabs, returning the object only if all six are found. Nothing here links a tab to its content
 * view.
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
import com.emp.monavis.views.product.ProductDetailAlternativesView;
import com.emp.monavis.views.product.ProductDetailCompositionView;
import com.emp.monavis.views.product.ProductDetailOpinionsView;
import com.emp.monavis.views.widgets.TabWidget;

public final class ContentProductDetailTabsBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDetailAlternativesView productDetailAlternativesView;

  @NonNull
  public final ProductDetailCompositionView productDetailCompositionView;

  @NonNull
  public final ProductDetailOpinionsView productDetailOpinionsView;

  @NonNull
  public final TabWidget tabAlternatives;

  @NonNull
  public final TabWidget tabComposition;

  @NonNull
  public final TabWidget tabOpinions;

  private ContentProductDetailTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDetailAlternativesView productDetailAlternativesView,
      @NonNull ProductDetailCompositionView productDetailCompositionView,
      @NonNull ProductDetailOpinionsView productDetailOpinionsView,
      @NonNull TabWidget tabAlternatives, @NonNull TabWidget tabComposition,
      @NonNull TabWidget tabOpinions) {
    this.rootView = rootView;
    this.productDetailAlternativesView = productDetailAlternativesView;
    this.productDetailCompositionView = productDetailCompositionView;
    this.productDetailOpinionsView = productDetailOpinionsView;
    this.tabAlternatives = tabAlternatives;
    this.tabComposition = tabComposition;
    this.tabOpinions = tabOpinions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent's layout parameters.
    // Attaching, if requested, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_product_detail_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id before searching, so when a search returns null and breaks out
    // of the block, id identifies exactly the view that was missing.
    missingId: {
      id = R.id.product_detail_alternatives_view;
      ProductDetailAlternativesView productDetailAlternativesView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAlternativesView == null) {
        break missingId;
      }

      id = R.id.product_detail_composition_view;
      ProductDetailCompositionView productDetailCompositionView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCompositionView == null) {
        break missingId;
      }

      id = R.id.product_detail_opinions_view;
      ProductDetailOpinionsView productDetailOpinionsView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailOpinionsView == null) {
        break missingId;
      }

      id = R.id.tab_alternatives;
      TabWidget tabAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (tabAlternatives == null) {
        break missingId;
      }

      id = R.id.tab_composition;
      TabWidget tabComposition = ViewBindings.findChildViewById(rootView, id);
      if (tabComposition == null) {
        break missingId;
      }

      id = R.id.tab_opinions;
      TabWidget tabOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tabOpinions == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the type of the layout's root; a different root throws
      // ClassCastException rather than the missing-view exception.
      return new ContentProductDetailTabsBinding((LinearLayout) rootView,
          productDetailAlternativesView, productDetailCompositionView, productDetailOpinionsView,
          tabAlternatives, tabComposition, tabOpinions);
    }
    // For example, if only the tab_composition widget is absent, the three content views and
    // tab_alternatives are found, id is R.id.tab_composition, and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
