/*
 * Binds the views of the coupon_detail layout to typed fields so callers can reach them without
 * their own findViewById calls. The two inflate methods build the view tree and pass its root to
 * bind. bind looks up each of twenty-one required child ids in a fixed order and passes the
 * results to the private constructor. Callers may also call bind directly on a tree they inflated
 * themselves. Any missing id stops binding with an exception that names that id, so a returned
 * instance always has every field set.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class CouponDetailBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ScrollView because bind casts it to that type; held privately and
   * exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields from here down are assigned once in the constructor and never reassigned; each is
   * non-null because bind refuses to construct an instance while any view is missing.
   */
  @NonNull
  public final ShopAdvizorButton btnAnuled;

  @NonNull
  public final ShopAdvizorButton btnRetired;

  @NonNull
  public final ImageView couponCodigoBarra;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productCodeTitle;

  @NonNull
  public final TextView productCoupon;

  @NonNull
  public final TextView productCouponTitle;

  @NonNull
  public final TextView productDescrip;

  @NonNull
  public final TextView productDescripTitle;

  @NonNull
  public final TextView productExpiration;

  @NonNull
  public final TextView productExpirationTitle;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productVolume;

  @NonNull
  public final TextView txtHipermercadoValor;

  @NonNull
  public final TextView txtTarjeta;

  @NonNull
  public final TextView txtTarjetaValor;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtUserValor;

  @NonNull
  public final RelativeLayout zoomLayout;

  /**
   * Private, so bind is the only way to reach it, and by then every argument has passed its null
   * check; the arguments follow the field order.
   */
  private CouponDetailBinding(@NonNull ScrollView rootView, @NonNull ShopAdvizorButton btnAnuled,
      @NonNull ShopAdvizorButton btnRetired, @NonNull ImageView couponCodigoBarra,
      @NonNull TextView productBrand, @NonNull TextView productCode,
      @NonNull TextView productCodeTitle, @NonNull TextView productCoupon,
      @NonNull TextView productCouponTitle, @NonNull TextView productDescrip,
      @NonNull TextView productDescripTitle, @NonNull TextView productExpiration,
      @NonNull TextView productExpirationTitle, @NonNull ImageView productImg,
      @NonNull TextView productTitle, @NonNull TextView productVolume,
      @NonNull TextView txtHipermercadoValor, @NonNull TextView txtTarjeta,
      @NonNull TextView txtTarjetaValor, @NonNull TextView txtUser,
      @NonNull TextView txtUserValor, @NonNull RelativeLayout zoomLayout) {
    this.rootView = rootView;
    this.btnAnuled = btnAnuled;
    this.btnRetired = btnRetired;
    this.couponCodigoBarra = couponCodigoBarra;
    this.productBrand = productBrand;
    this.productCode = productCode;
    this.productCodeTitle = productCodeTitle;
    this.productCoupon = productCoupon;
    this.productCouponTitle = productCouponTitle;
    this.productDescrip = productDescrip;
    this.productDescripTitle = productDescripTitle;
    this.productExpiration = productExpiration;
    this.productExpirationTitle = productExpirationTitle;
    this.productImg = productImg;
    this.productTitle = productTitle;
    this.productVolume = productVolume;
    this.txtHipermercadoValor = txtHipermercadoValor;
    this.txtTarjeta = txtTarjeta;
    this.txtTarjetaValor = txtTarjetaValor;
    this.txtUser = txtUser;
    this.txtUserValor = txtUserValor;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root's layout_
    // attributes have no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent;
    // parent is still passed so it can supply LayoutParams for that root.
    View root = inflater.inflate(R.layout.coupon_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly
    // and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids below rootView, not only one made by inflate; when
   * several ids are missing, only the earliest in the lookup order below is reported.
   */
  @NonNull
  public static CouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the throw below is reached only through a break, and id then
    // still holds the lookup that failed.
    missingId: {
      id = R.id.btnAnuled;
      // findChildViewById searches the children of rootView, so an id placed on rootView itself is
      // not found here.
      ShopAdvizorButton btnAnuled = ViewBindings.findChildViewById(rootView, id);
      if (btnAnuled == null) {
        break missingId;
      }

      id = R.id.btnRetired;
      ShopAdvizorButton btnRetired = ViewBindings.findChildViewById(rootView, id);
      if (btnRetired == null) {
        break missingId;
      }

      id = R.id.coupon_codigo_barra;
      ImageView couponCodigoBarra = ViewBindings.findChildViewById(rootView, id);
      if (couponCodigoBarra == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_code;
      TextView productCode = ViewBindings.findChildViewById(rootView, id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.product_code_title;
      TextView productCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCodeTitle == null) {
        break missingId;
      }

      id = R.id.product_coupon;
      TextView productCoupon = ViewBindings.findChildViewById(rootView, id);
      if (productCoupon == null) {
        break missingId;
      }

      id = R.id.product_coupon_title;
      TextView productCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCouponTitle == null) {
        break missingId;
      }

      id = R.id.product_descrip;
      TextView productDescrip = ViewBindings.findChildViewById(rootView, id);
      if (productDescrip == null) {
        break missingId;
      }

      id = R.id.product_descrip_title;
      TextView productDescripTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDescripTitle == null) {
        break missingId;
      }

      id = R.id.product_expiration;
      TextView productExpiration = ViewBindings.findChildViewById(rootView, id);
      if (productExpiration == null) {
        break missingId;
      }

      id = R.id.product_expiration_title;
      TextView productExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (productExpirationTitle == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_volume;
      TextView productVolume = ViewBindings.findChildViewById(rootView, id);
      if (productVolume == null) {
        break missingId;
      }

      id = R.id.txt_hipermercado_valor;
      TextView txtHipermercadoValor = ViewBindings.findChildViewById(rootView, id);
      if (txtHipermercadoValor == null) {
        break missingId;
      }

      id = R.id.txt_tarjeta;
      TextView txtTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (txtTarjeta == null) {
        break missingId;
      }

      id = R.id.txt_tarjeta_valor;
      TextView txtTarjetaValor = ViewBindings.findChildViewById(rootView, id);
      if (txtTarjetaValor == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txt_user_valor;
      TextView txtUserValor = ViewBindings.findChildViewById(rootView, id);
      if (txtUserValor == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      RelativeLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a ScrollView then
      // fails with ClassCastException instead of the missing-view message.
      return new CouponDetailBinding((ScrollView) rootView, btnAnuled, btnRetired,
          couponCodigoBarra, productBrand, productCode, productCodeTitle, productCoupon,
          productCouponTitle, productDescrip, productDescripTitle, productExpiration,
          productExpirationTitle, productImg, productTitle, productVolume, txtHipermercadoValor,
          txtTarjeta, txtTarjetaValor, txtUser, txtUserValor, zoomLayout);
    }
    // getResourceName returns the full name in package:type/entry form and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without zoom_layout passes the first twenty lookups, breaks at the
    // last one and ends here with a message ending in ":id/zoom_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
