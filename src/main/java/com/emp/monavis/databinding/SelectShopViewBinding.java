/*
 * Gives typed access to the fourteen required views of the select_shop_view layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate the layout and then call bind. bind can also
 * take a tree that was inflated elsewhere. bind finds each child by id in a fixed order and builds
 * the binding through the private constructor only when all of them are present. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.areas.profile.views.ShopView;

public final class SelectShopViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The numbered twins, such as firstZipRelativeLayout2 and headerZip2, have their own ids and are
   * looked up separately, so each must exist on its own.
   */
  @NonNull
  public final RelativeLayout firstZipRelativeLayout;

  @NonNull
  public final RelativeLayout firstZipRelativeLayout2;

  @NonNull
  public final TextView headerZip;

  @NonNull
  public final TextView headerZip2;

  @NonNull
  public final ImageView imageSelectShop;

  @NonNull
  public final LinearLayout mainLayoutShopSearch;

  @NonNull
  public final ProgressBar progressBarSearchShops;

  @NonNull
  public final RecyclerView recyclerViewShops;

  @NonNull
  public final EditText secondaryEditText;

  @NonNull
  public final LinearLayout secondaryEditTextLayout;

  @NonNull
  public final ShopView selectedShopView;

  @NonNull
  public final TextView textNearestShops;

  @NonNull
  public final TextView titleFirstZip;

  @NonNull
  public final EditText zipEditText;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view before
   * calling it.
   */
  private SelectShopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstZipRelativeLayout,
      @NonNull RelativeLayout firstZipRelativeLayout2, @NonNull TextView headerZip,
      @NonNull TextView headerZip2, @NonNull ImageView imageSelectShop,
      @NonNull LinearLayout mainLayoutShopSearch, @NonNull ProgressBar progressBarSearchShops,
      @NonNull RecyclerView recyclerViewShops, @NonNull EditText secondaryEditText,
      @NonNull LinearLayout secondaryEditTextLayout, @NonNull ShopView selectedShopView,
      @NonNull TextView textNearestShops, @NonNull TextView titleFirstZip,
      @NonNull EditText zipEditText) {
    this.rootView = rootView;
    this.firstZipRelativeLayout = firstZipRelativeLayout;
    this.firstZipRelativeLayout2 = firstZipRelativeLayout2;
    this.headerZip = headerZip;
    this.headerZip2 = headerZip2;
    this.imageSelectShop = imageSelectShop;
    this.mainLayoutShopSearch = mainLayoutShopSearch;
    this.progressBarSearchShops = progressBarSearchShops;
    this.recyclerViewShops = recyclerViewShops;
    this.secondaryEditText = secondaryEditText;
    this.secondaryEditTextLayout = secondaryEditTextLayout;
    this.selectedShopView = selectedShopView;
    this.textNearestShops = textNearestShops;
    this.titleFirstZip = titleFirstZip;
    this.zipEditText = zipEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attach; the caller places getRoot into a
   * container later.
   */
  @NonNull
  public static SelectShopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater itself. It is added with addView only when
   * attachToParent is true, and in that case parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static SelectShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_shop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every id below. The type check on
   * the root happens only at the final cast.
   */
  @NonNull
  public static SelectShopViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.first_zip_relative_layout;
      // findChildViewById looks only below rootView, so an id on the root itself counts as
      // missing.
      RelativeLayout firstZipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstZipRelativeLayout == null) {
        break missingId;
      }

      id = R.id.first_zip_relative_layout2;
      RelativeLayout firstZipRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (firstZipRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.header_zip;
      TextView headerZip = ViewBindings.findChildViewById(rootView, id);
      if (headerZip == null) {
        break missingId;
      }

      id = R.id.header_zip2;
      TextView headerZip2 = ViewBindings.findChildViewById(rootView, id);
      if (headerZip2 == null) {
        break missingId;
      }

      id = R.id.image_select_shop;
      ImageView imageSelectShop = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectShop == null) {
        break missingId;
      }

      id = R.id.main_layout_shop_search;
      LinearLayout mainLayoutShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutShopSearch == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, so a failure here reports
      // progressBar_search_shops.
      id = R.id.progressBar_search_shops;
      ProgressBar progressBarSearchShops = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchShops == null) {
        break missingId;
      }

      id = R.id.recycler_view_shops;
      RecyclerView recyclerViewShops = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShops == null) {
        break missingId;
      }

      id = R.id.secondary_edit_text;
      // The EditText and the LinearLayout with a similar name are separate lookups with different
      // expected types. A view of the wrong class under either id fails with a ClassCastException,
      // not the missing-view error.
      EditText secondaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEditText == null) {
        break missingId;
      }

      id = R.id.secondary_edit_text_layout;
      LinearLayout secondaryEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEditTextLayout == null) {
        break missingId;
      }

      id = R.id.selected_shop_view;
      // ShopView is a custom view class; the assignment casts the found view to it.
      ShopView selectedShopView = ViewBindings.findChildViewById(rootView, id);
      if (selectedShopView == null) {
        break missingId;
      }

      id = R.id.text_nearest_shops;
      TextView textNearestShops = ViewBindings.findChildViewById(rootView, id);
      if (textNearestShops == null) {
        break missingId;
      }

      id = R.id.title_first_zip;
      TextView titleFirstZip = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstZip == null) {
        break missingId;
      }

      id = R.id.zip_edit_text;
      // If zip_edit_text alone is missing, the thirteen earlier lookups succeed, id equals
      // R.id.zip_edit_text when the block breaks, and the message ends with id/zip_edit_text.
      EditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      // All fourteen children are non-null here; the cast of rootView to RelativeLayout can still
      // throw a ClassCastException.
      return new SelectShopViewBinding((RelativeLayout) rootView, firstZipRelativeLayout,
          firstZipRelativeLayout2, headerZip, headerZip2, imageSelectShop, mainLayoutShopSearch,
          progressBarSearchShops, recyclerViewShops, secondaryEditText, secondaryEditTextLayout,
          selectedShopView, textNearestShops, titleFirstZip, zipEditText);
    }
    // getResourceName resolves the numeric id into a package:type/name string, so the message
    // carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
