/*
 * Binds the four product views of coupon_top_view_layout to typed fields on a LinearLayout root:
 * brand, title and volume text views and one image. inflate passes the inflated tree to bind. bind
 * checks the ids in order and throws on the first missing one, naming it; when all four are found,
 * it builds the binding.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;

public final class CouponTopViewLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; the cast in bind fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once by the constructor and is non-null, because bind throws before
   * constructing if a view is absent.
   */
  @NonNull
  public final TextView productBrand;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productVolume;

  private CouponTopViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productBrand, @NonNull ImageView productImg,
      @NonNull TextView productTitle, @NonNull TextView productVolume) {
    this.rootView = rootView;
    this.productBrand = productBrand;
    this.productImg = productImg;
    this.productTitle = productTitle;
    this.productVolume = productVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.coupon_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only product_title is missing, the brand and image lookups pass, the third
   * lookup breaks, and the message names product_title.
   */
  @NonNull
  public static CouponTopViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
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

      return new CouponTopViewLayoutBinding((LinearLayout) rootView, productBrand, productImg,
          productTitle, productVolume);
    }
    // id still holds the value from the lookup that broke out, which is what makes the reported
    // name accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
