/*
 * Registers ProfileViewModel with Hilt's ViewModel lookup. BindsModule puts the instance into a
 * map of ViewModels keyed by the class's fully qualified name, within the ViewModel component.
 * KeyModule adds that same name to a set of strings in the activity-retained component.
 */
package com.emp.monavis.areas.profile.viewmodel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly, since a name present in the key set
     * is what leads Hilt to the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.profile.viewmodel.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set; renaming or moving the class requires changing both
     * strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.profile.viewmodel.ProfileViewModel";
    }
  }
}
