/*
 * Registers EvaluationsViewModel with Hilt in two parts. BindsModule puts the view model into a
 * string-keyed ViewModel map in the view model component. KeyModule contributes the same
 * class-name string to a string set in the activity-retained component. The key string must stay
 * identical in both modules for the two entries to correspond.
 */
package com.emp.monavis.areas.evaluations;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EvaluationsViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private EvaluationsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.evaluations.EvaluationsViewModel")
    public abstract ViewModel binds(EvaluationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.evaluations.EvaluationsViewModel";    }
  }
}
