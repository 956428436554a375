/*
 * Registers MonavisConditionsViewModel in two places: a map from its full class name to the
 * instance in the view model component, and the same name in a string set in the activity-retained
 * component.
 */
package com.emp.monavis.areas.login;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonavisConditionsViewModel_HiltModules {
  private MonavisConditionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule provides must match, since both name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.login.MonavisConditionsViewModel")
    public abstract ViewModel binds(MonavisConditionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.login.MonavisConditionsViewModel";
    }
  }
}
