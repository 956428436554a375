/*
 * Builds DemanderMagasinViewModel instances for Dagger. It holds one provider per constructor
 * dependency, and on each get() it pulls a value from both providers and hands them to the
 * constructor through newInstance. The static create() wraps providers into a factory, and
 * newInstance() builds a view model directly from ready values.
 */
package com.emp.monavis.areas.demander_magasin;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemanderMagasinViewModel_Factory implements Factory<DemanderMagasinViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public DemanderMagasinViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public DemanderMagasinViewModel get() {
    // Providers are resolved on every call, not when the factory is built. Whether the two
    // dependencies are shared or fresh is therefore decided by the providers themselves.
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static DemanderMagasinViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new DemanderMagasinViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  /**
   * Argument order mirrors the view model constructor: preferences first, then web-service values.
   */
  public static DemanderMagasinViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new DemanderMagasinViewModel(userPreferencesValues, getMonAvisWSValues);
  }
}
