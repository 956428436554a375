/*
 * Registers InvitationsViewModel with Hilt through two Dagger modules. BindsModule puts it into
 * the ViewModel map of the ViewModel component under its fully qualified class name. KeyModule
 * adds that same name to a string set in the activity-retained component.
 */
package com.emp.monavis.areas.invitations;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitationsViewModel_HiltModules {
  private InvitationsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.invitations.InvitationsViewModel")
    public abstract ViewModel binds(InvitationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.emp.monavis.areas.invitations.InvitationsViewModel";
    }
  }
}
