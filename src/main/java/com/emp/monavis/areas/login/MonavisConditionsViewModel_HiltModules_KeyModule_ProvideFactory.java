/*
 * Supplies the view model key string from KeyModule.provide through one shared factory instance.
 */
package com.emp.monavis.areas.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonavisConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonavisConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates INSTANCE on first use, so every create() returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(MonavisConditionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MonavisConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonavisConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
