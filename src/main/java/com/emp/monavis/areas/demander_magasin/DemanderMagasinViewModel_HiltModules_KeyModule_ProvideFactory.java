/*
 * Supplies the DemanderMagasinViewModel key string from KeyModule as a Dagger factory. A single
 * instance is shared through a holder class, and the provided value is checked to be non-null
 * before it is returned.
 */
package com.emp.monavis.areas.demander_magasin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DemanderMagasinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DemanderMagasinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(DemanderMagasinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is initialized only when create() first touches it, and class
   * initialization runs once, so every caller gets the same instance.
   */
  private static final class InstanceHolder {
    private static final DemanderMagasinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemanderMagasinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
