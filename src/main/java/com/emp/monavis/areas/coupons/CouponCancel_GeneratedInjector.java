/*
 * Hilt injection hook that supplies the dependencies of a CouponCancel fragment.
 */
package com.emp.monavis.areas.coupons;

public interface CouponCancel_GeneratedInjector {
  void injectCouponCancel(CouponCancel couponCancel);
}
