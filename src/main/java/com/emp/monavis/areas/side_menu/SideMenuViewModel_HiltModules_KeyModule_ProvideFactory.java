/*
 * Dagger factory for the KeyModule string. It is shared as a single instance that the holder class
 * creates on the first create() call. provide() forwards to KeyModule.provide and rejects a null
 * result.
 */
package com.emp.monavis.areas.side_menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SideMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SideMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers always receive a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(SideMenuViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the instance is built when this class is first touched, which happens only
  // inside create().
  private static final class InstanceHolder {
    private static final SideMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
