/*
 * Holds typed references to the views of the shop_list_fragment layout, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up seven child views by id, one after another, and builds the holder only when every
 * one is found. Otherwise it throws an exception that names the first absent id. The root is cast
 * to RelativeLayout, so the layout's top element has to be one.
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

public final class ShopListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns the
   * concrete RelativeLayout type that the ViewBinding contract allows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyShopsLayout;

  @NonNull
  public final ImageView errorLoginIcon;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final GenericTopBar genericTopBar;

  /**
   * List for the shop rows. No adapter or layout manager is attached here, so whoever holds the
   * binding must set them before the list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerViewShopList;

  @NonNull
  public final TextView searchByGeolocationTitle;

  @NonNull
  public final LinearLayout shopsLayout;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * returned a view.
   */
  private ShopListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyShopsLayout, @NonNull ImageView errorLoginIcon,
      @NonNull TextView errorLoginText, @NonNull GenericTopBar genericTopBar,
      @NonNull RecyclerView recyclerViewShopList, @NonNull TextView searchByGeolocationTitle,
      @NonNull LinearLayout shopsLayout) {
    this.rootView = rootView;
    this.emptyShopsLayout = emptyShopsLayout;
    this.errorLoginIcon = errorLoginIcon;
    this.errorLoginText = errorLoginText;
    this.genericTopBar = genericTopBar;
    this.recyclerViewShopList = recyclerViewShopList;
    this.searchByGeolocationTitle = searchByGeolocationTitle;
    this.shopsLayout = shopsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, because inflating with attach set to true
    // would return the parent rather than the layout's own root, and bind needs the root. The
    // parent is still passed so the root's layout params are built from it. If attachToParent is
    // true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.shop_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after it, and id still holds the id that
    // failed. For example, if error_login_text is absent, the two earlier lookups succeed and id
    // is R.id.error_login_text when the exception is thrown.
    missingId: {
      id = R.id.empty_shops_layout;
      LinearLayout emptyShopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyShopsLayout == null) {
        break missingId;
      }

      id = R.id.error_login_icon;
      ImageView errorLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginIcon == null) {
        break missingId;
      }

      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_shop_list;
      RecyclerView recyclerViewShopList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShopList == null) {
        break missingId;
      }

      id = R.id.search_by_geolocation_title;
      TextView searchByGeolocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchByGeolocationTitle == null) {
        break missingId;
      }

      id = R.id.shops_layout;
      LinearLayout shopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ShopListFragmentBinding((RelativeLayout) rootView, emptyShopsLayout, errorLoginIcon,
          errorLoginText, genericTopBar, recyclerViewShopList, searchByGeolocationTitle,
          shopsLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
