/*
 * Binds the shop_layout tree, a CardView root with six required text views. Both inflate overloads
 * inflate the layout and pass it to bind. bind does not look up the root card; it reuses rootView.
 * It then finds each text view by id in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ShopLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, cast in bind, so it gives the root card through a public
   * field as well as through getRoot.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopCity;

  @NonNull
  public final TextView shopCodePostal;

  @NonNull
  public final TextView shopComplementary;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final TextView shopName;

  /**
   * Private, so bind is the only place instances are created, with every argument already known to
   * be non-null.
   */
  private ShopLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull TextView shopAddress, @NonNull TextView shopCity, @NonNull TextView shopCodePostal,
      @NonNull TextView shopComplementary, @NonNull TextView shopDistance,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.shopAddress = shopAddress;
    this.shopCity = shopCity;
    this.shopCodePostal = shopCodePostal;
    this.shopComplementary = shopComplementary;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and calls addView only when attachToParent is true. That path needs a
   * non-null parent.
   */
  @NonNull
  public static ShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CardView, because cardParent is taken from it directly; any other
   * root throws a ClassCastException before any lookup runs.
   */
  @NonNull
  public static ShopLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and would not find the root's own id.
      CardView cardParent = (CardView) rootView;

      // id starts being tracked here, because the lookups below are the only steps that can break
      // out.
      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_city;
      TextView shopCity = ViewBindings.findChildViewById(rootView, id);
      if (shopCity == null) {
        break missingId;
      }

      id = R.id.shop_code_postal;
      TextView shopCodePostal = ViewBindings.findChildViewById(rootView, id);
      if (shopCodePostal == null) {
        break missingId;
      }

      id = R.id.shop_complementary;
      TextView shopComplementary = ViewBindings.findChildViewById(rootView, id);
      if (shopComplementary == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      // For example, a card missing only shop_name passes the five earlier checks, breaks here
      // with id set to R.id.shop_name, and reports shop_name.
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // rootView is cast a second time here; both fields end up pointing to the same card.
      return new ShopLayoutBinding((CardView) rootView, cardParent, shopAddress, shopCity,
          shopCodePostal, shopComplementary, shopDistance, shopName);
    }
    // Reached only after a break. It turns the id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
