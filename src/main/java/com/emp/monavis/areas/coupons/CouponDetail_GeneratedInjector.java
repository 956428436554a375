/*
 * Hilt injection hook that supplies the dependencies of a CouponDetail fragment.
 */
package com.emp.monavis.areas.coupons;

public interface CouponDetail_GeneratedInjector {
  void injectCouponDetail(CouponDetail couponDetail);
}
