/*
 * Gives typed access to the views of the coupon_cancel_fragment layout, whose root must be a
 * ScrollView. The inflate overloads build the tree and pass its root to bind, which resolves four
 * required children, two of them custom view classes, and either returns a binding with fixed
 * non-null fields or throws naming the first absent id.
 */
package com.emp.monavis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emp.monavis.R;
import com.emp.monavis.views.coupons.CouponTopView;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public final class CouponCancelFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShopAdvizorButton btnAnule;

  @NonNull
  public final CouponTopView couponTopView;

  @NonNull
  public final GenericTopBar genericTopBar;

  @NonNull
  public final RadioGroup groupReason;

  private CouponCancelFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ShopAdvizorButton btnAnule, @NonNull CouponTopView couponTopView,
      @NonNull GenericTopBar genericTopBar, @NonNull RadioGroup groupReason) {
    this.rootView = rootView;
    this.btnAnule = btnAnule;
    this.couponTopView = couponTopView;
    this.genericTopBar = genericTopBar;
    this.groupReason = groupReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params to whoever later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_cancel_fragment, parent, false);
    // A true flag requires a non-null parent, since the root is added here instead of by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCancelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_anule;
      ShopAdvizorButton btnAnule = ViewBindings.findChildViewById(rootView, id);
      if (btnAnule == null) {
        break missingId;
      }

      id = R.id.coupon_top_view;
      // CouponTopView and GenericTopBar are app classes; a view with this id but another class
      // fails the cast at assignment with ClassCastException.
      CouponTopView couponTopView = ViewBindings.findChildViewById(rootView, id);
      if (couponTopView == null) {
        break missingId;
      }

      id = R.id.generic_top_bar;
      GenericTopBar genericTopBar = ViewBindings.findChildViewById(rootView, id);
      if (genericTopBar == null) {
        break missingId;
      }

      id = R.id.group_reason;
      RadioGroup groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      return new CouponCancelFragmentBinding((ScrollView) rootView, btnAnule, couponTopView,
          genericTopBar, groupReason);
    }
    // Lookups run in field order, so with both generic_top_bar and group_reason absent the message
    // names generic_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
