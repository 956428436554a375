/*
 * Registers DemanderMagasinViewModel with Hilt in two parts. BindsModule puts the view model into
 * a string-keyed ViewModel map in the view model component. KeyModule contributes the same
 * class-name string to a string set in the activity-retained component. The key appears in both
 * modules and must stay identical for the map entry and the set entry to correspond.
 */
package com.emp.monavis.areas.demander_magasin;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DemanderMagasinViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private DemanderMagasinViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.demander_magasin.DemanderMagasinViewModel")
    public abstract ViewModel binds(DemanderMagasinViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.demander_magasin.DemanderMagasinViewModel";    }
  }
}
