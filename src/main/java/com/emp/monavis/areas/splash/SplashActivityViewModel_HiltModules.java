/*
 * Registers SplashActivityViewModel with Hilt. BindsModule maps the class's fully qualified name
 * to the ViewModel in the ViewModel component. KeyModule adds that same name to a key set in the
 * activity-retained component. Both strings must match the class name exactly.
 */
package com.emp.monavis.areas.splash;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashActivityViewModel_HiltModules {
  private SplashActivityViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private constructor; Dagger uses only the abstract binding method.
     */
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.splash.SplashActivityViewModel")
    public abstract ViewModel binds(SplashActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.splash.SplashActivityViewModel";
    }
  }
}
