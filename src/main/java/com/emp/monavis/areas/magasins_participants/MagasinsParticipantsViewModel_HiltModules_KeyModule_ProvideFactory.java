/*
 * Dagger factory for KeyModule's key string. create() returns one shared instance held in a nested
 * class, and provide() checks that the module's method does not return null.
 */
package com.emp.monavis.areas.magasins_participants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagasinsParticipantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MagasinsParticipantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded, and the instance built, only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MagasinsParticipantsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MagasinsParticipantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MagasinsParticipantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
