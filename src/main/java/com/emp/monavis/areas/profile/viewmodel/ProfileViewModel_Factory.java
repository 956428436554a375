/*
 * Builds ProfileViewModel for Dagger by holding one provider per constructor dependency. get()
 * asks both providers for values and passes them to the constructor through newInstance. create
 * wraps a pair of providers in a new factory, while newInstance builds straight from ready values.
 */
package com.emp.monavis.areas.profile.viewmodel;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public ProfileViewModel_Factory(Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are asked again on every call, so whether dependencies are shared between
    // ViewModels depends on how each provider is scoped, not on this factory.
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new ProfileViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  /**
   * Builds the ViewModel without going through providers; get() uses it so there is a single place
   * where the constructor is called.
   */
  public static ProfileViewModel newInstance(
      GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
    return new ProfileViewModel(userPreferencesValues, getMonAvisWSValues);
  }
}
