/*
 * Registers SideMenuViewModel with Hilt. BindsModule puts the instance into a ViewModel map in the
 * view-model component, keyed by the class's qualified name. KeyModule adds that same name to a
 * string set in the activity-retained component. Both strings must equal the class's fully
 * qualified name, so moving or renaming the class means changing both.
 */
package com.emp.monavis.areas.side_menu;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SideMenuViewModel_HiltModules {
  /**
   * Private, so this holder of nested modules is never instantiated.
   */
  private SideMenuViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.side_menu.SideMenuViewModel")
    public abstract ViewModel binds(SideMenuViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.side_menu.SideMenuViewModel";
    }
  }
}
