/*
 * Binds the search_results_fragment layout, a RelativeLayout screen with a GenericTopBar, title
 * and count texts in AutofitTextViews, a RecyclerView of results, empty and no-results panels, a
 * delete-products bar and an AdView banner. inflate inflates the layout and hands its root to
 * bind. bind resolves seventeen children by id in a fixed order and builds the binding from them.
 * The first missing id aborts with a NullPointerException naming it. Every field except rootView,
 * including fatherLayout, is found by id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.android.gms.ads.AdView;

import me.grantland.widget.AutofitTextView;

public final class SearchResultsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Google Mobile Ads banner view; bind requires it in the layout just like every other field.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout bannersLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ShopAdvizorButton deleteProduct;

  @NonNull
  public final LinearLayout deleteProductsLayout;

  @NonNull
  public final LinearLayout emptyFavourites;

  /**
   * Found by id as a child of the root and distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout fatherLayout;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final TextView noResultsText;

  /**
   * AutofitTextView comes from the me.grantland autofit widget library. The view under
   * number_of_results must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView numberOfResults;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final AutofitTextView searchString;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this, once all seventeen lookups have returned non-null.
   */
  private SearchResultsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout bannersLayout,
      @NonNull TextView bottomText, @NonNull ShopAdvizorButton deleteProduct,
      @NonNull LinearLayout deleteProductsLayout, @NonNull LinearLayout emptyFavourites,
      @NonNull RelativeLayout fatherLayout, @NonNull GenericTopBar genericTopBar,
      @NonNull LinearLayout layoutTitles, @NonNull LinearLayout noResults,
      @NonNull TextView noResultsText, @NonNull AutofitTextView numberOfResults,
      @NonNull RecyclerView searchResultsRecyclerView, @NonNull AutofitTextView searchString,
      @NonNull TextView titleText, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerImage = bannerImage;
    this.bannersLayout = bannersLayout;
    this.bottomText = bottomText;
    this.deleteProduct = deleteProduct;
    this.deleteProductsLayout = deleteProductsLayout;
    this.emptyFavourites = emptyFavourites;
    this.fatherLayout = fatherLayout;
    this.genericTopBar = genericTopBar;
    this.layoutTitles = layoutTitles;
    this.noResults = noResults;
    this.noResultsText = noResultsText;
    this.numberOfResults = numberOfResults;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.searchString = searchString;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the RelativeLayout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.search_results_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsFragmentBinding bind(@NonNull View rootView) {

    // Holds the id of the latest lookup, so the error path can name the view that broke the block.
    int id;
    missingId: {
      // adView is checked first, so a layout missing several views reports the earliest one in
      // this sequence.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banners_layout;
      RelativeLayout bannersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannersLayout == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.delete_product;
      // deleteProduct is the app's ShopAdvizorButton; a view of another class under delete_product
      // fails with ClassCastException rather than the missing-view message.
      ShopAdvizorButton deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.delete_products_layout;
      LinearLayout deleteProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductsLayout == null) {
        break missingId;
      }

      id = R.id.empty_favourites;
      LinearLayout emptyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavourites == null) {
        break missingId;
      }

      id = R.id.father_layout;
      RelativeLayout fatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherLayout == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.no_results;
      LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.no_results_text;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.number_of_results;
      AutofitTextView numberOfResults = ViewBindings.findChildViewById(rootView, id);
      if (numberOfResults == null) {
        break missingId;
      }

      id = R.id.search_results_recycler_view;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_string;
      AutofitTextView searchString = ViewBindings.findChildViewById(rootView, id);
      if (searchString == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seventeen lookups. A root of
      // another type fails with ClassCastException at this point.
      return new SearchResultsFragmentBinding((RelativeLayout) rootView, adView, bannerImage,
          bannersLayout, bottomText, deleteProduct, deleteProductsLayout, emptyFavourites,
          fatherLayout, genericTopBar, layoutTitles, noResults, noResultsText, numberOfResults,
          searchResultsRecyclerView, searchString, titleText, topLayout);
    }
    // Example: if top_layout is the only missing view, the sixteen earlier lookups succeed and id
    // stays R.id.top_layout. getResourceName then turns it into the package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
