/*
 * Exposes KeyModule.provide as a Factory<String>. Both get and the static provide return the
 * class-name key after Preconditions.checkNotNullFromProvides, which throws if the key is null.
 * create always returns the single instance kept in InstanceHolder.
 */
package com.emp.monavis.areas.missions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MissionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised by the JVM on first access, which creates the single instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
