/*
 * Declares the one method through which Hilt injects members into a ProductDetailFragment.
 */
package com.emp.monavis.areas.product.product_detail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
