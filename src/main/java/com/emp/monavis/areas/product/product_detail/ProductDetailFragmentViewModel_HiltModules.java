/*
 * Registers ProductDetailFragmentViewModel with Hilt. BindsModule, in ViewModelComponent, binds it
 * into a ViewModel map under its fully qualified class name. KeyModule, in
 * ActivityRetainedComponent, contributes that same name to a set of keys. The two strings are
 * identical, which is how a key in the set corresponds to an entry in the map.
 */
package com.emp.monavis.areas.product.product_detail;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailFragmentViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private ProductDetailFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.product.product_detail.ProductDetailFragmentViewModel")
    public abstract ViewModel binds(ProductDetailFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.product.product_detail.ProductDetailFragmentViewModel";
    }
  }
}
