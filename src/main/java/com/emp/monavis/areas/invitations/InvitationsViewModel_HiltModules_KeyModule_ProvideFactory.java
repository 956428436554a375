/*
 * Dagger factory for the class-name string from KeyModule: create hands out one shared instance
 * held in a lazily loaded nested class, and provide checks that the module's value is non-null
 * before returning it.
 */
package com.emp.monavis.areas.invitations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvitationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvitationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
