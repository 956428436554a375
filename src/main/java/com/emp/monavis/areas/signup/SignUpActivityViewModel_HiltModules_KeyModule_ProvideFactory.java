/*
 * Supplies the ViewModel's key string to the injection graph by calling KeyModule.provide and
 * checking that the result is not null. One shared instance serves every caller; the holder class
 * creates it lazily on first use.
 */
package com.emp.monavis.areas.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when this class is first accessed, which is
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SignUpActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
