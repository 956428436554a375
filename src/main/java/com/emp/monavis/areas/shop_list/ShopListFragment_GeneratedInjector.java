/*
 * Hilt entry point through which a ShopListFragment receives its injections.
 */
package com.emp.monavis.areas.shop_list;

public interface ShopListFragment_GeneratedInjector {
  void injectShopListFragment(ShopListFragment unusedShopListFragment);
}
