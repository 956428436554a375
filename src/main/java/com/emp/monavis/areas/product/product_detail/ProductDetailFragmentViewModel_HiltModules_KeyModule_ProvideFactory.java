/*
 * Exposes KeyModule.provide as a Factory<String>. get and the static provide return the class-name
 * key after Preconditions.checkNotNullFromProvides, which throws on null. create hands out one
 * shared instance held in InstanceHolder.
 */
package com.emp.monavis.areas.product.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this single instance lazily and thread-safely on the holder's first access.
   */
  private static final class InstanceHolder {
    private static final ProductDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
