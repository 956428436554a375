/*
 * Supplies the String returned by UnsubscribeViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory. Both get() and the static provide() pass that value through a not-null check, and
 * create() returns one shared instance.
 */
package com.emp.monavis.areas.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsubscribeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnsubscribeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnsubscribeViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the single instance is built when create() first loads this class, and class
  // loading makes that setup happen once.
  private static final class InstanceHolder {
    private static final UnsubscribeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsubscribeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
