/*
 * Gives typed access to the views of one shop entry from shop_view_layout, whose root is a
 * CardView. Both inflate overloads lead into bind. bind finds six child views by id in a fixed
 * order and builds the holder only if all six exist; otherwise it throws on the first absent one,
 * naming its resource. Callers reach the radio button, the border layout and the four text views
 * through public final fields that never change after construction.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class ShopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopCodePostal;

  @NonNull
  public final TextView shopComplementary;

  @NonNull
  public final TextView shopName;

  /**
   * Private, so bind is the only source of instances, and every argument it passes has already
   * been checked for null.
   */
  private ShopViewLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout borderLayout,
      @NonNull RadioButton radioButton, @NonNull TextView shopAddress,
      @NonNull TextView shopCodePostal, @NonNull TextView shopComplementary,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.radioButton = radioButton;
    this.shopAddress = shopAddress;
    this.shopCodePostal = shopCodePostal;
    this.shopComplementary = shopComplementary;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns this layout's CardView rather than the parent.
    // Attaching is done afterwards by the explicit addView, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.shop_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If shop_address cannot be found, borderLayout and radioButton have already been resolved.
    // The break leaves id at R.id.shop_address, and the exception below names it.
    missingId: {
      id = R.id.borderLayout;
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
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

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the layout's top element to be a CardView and
      // throws ClassCastException otherwise.
      return new ShopViewLayoutBinding((CardView) rootView, borderLayout, radioButton, shopAddress,
          shopCodePostal, shopComplementary, shopName);
    }
    // Converts the failing id to its resource name so the error shows the id's name, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
