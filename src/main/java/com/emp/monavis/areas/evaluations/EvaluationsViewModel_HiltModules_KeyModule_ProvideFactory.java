/*
 * Supplies the EvaluationsViewModel key string from KeyModule as a Dagger factory. A single
 * instance is shared through a holder class, and the provided string is checked to be non-null.
 */
package com.emp.monavis.areas.evaluations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvaluationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(EvaluationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is initialized only when create() first touches it, and class
   * initialization runs once, so every caller shares one instance.
   */
  private static final class InstanceHolder {
    private static final EvaluationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
