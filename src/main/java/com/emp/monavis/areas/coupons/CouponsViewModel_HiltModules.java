/*
 * Registers CouponsViewModel with Hilt. One module puts the ViewModel into a map keyed by its full
 * class name, and the other adds that same name to a set of keys, so the name must be identical in
 * both places.
 */
package com.emp.monavis.areas.coupons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CouponsViewModel.class
)
public final class CouponsViewModel_HiltModules {
  private CouponsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds CouponsViewModel into the ViewModel map in the ViewModel component under its
     * class-name key; that key must match the string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.coupons.CouponsViewModel")
    public abstract ViewModel binds(CouponsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {

      return "com.emp.monavis.areas.coupons.CouponsViewModel";
    }
  }
}
