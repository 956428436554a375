/*
 * Registers MagasinsParticipantsViewModel with Hilt through two modules. BindsModule puts the view
 * model into a ViewModel map in ViewModelComponent, keyed by its fully qualified class name, so
 * Hilt's view model factory can build it. KeyModule adds the same name to a string set in
 * ActivityRetainedComponent, which Hilt checks to decide whether a requested view model comes from
 * its own factory.
 */
package com.emp.monavis.areas.magasins_participants;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MagasinsParticipantsViewModel_HiltModules {
  private MagasinsParticipantsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.magasins_participants.MagasinsParticipantsViewModel")
    public abstract ViewModel binds(MagasinsParticipantsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule, or Hilt does not treat the view model as one it
      // provides.
      return "com.emp.monavis.areas.magasins_participants.MagasinsParticipantsViewModel";
    }
  }
}
