/*
 * Builds SignUpActivityViewModel instances for the injection graph. It keeps one Provider for each
 * constructor dependency. Each get() takes a value from both providers and passes them to the
 * constructor in its parameter order. newInstance is the static path that calls the constructor
 * without going through the providers.
 */
package com.emp.monavis.areas.signup;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpActivityViewModel_Factory implements Factory<SignUpActivityViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public SignUpActivityViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public SignUpActivityViewModel get() {
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static SignUpActivityViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new SignUpActivityViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  /**
   * Argument order matches the ViewModel constructor: user preferences first, then web-service
   * values.
   */
  public static SignUpActivityViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new SignUpActivityViewModel(userPreferencesValues, getMonAvisWSValues);
  }
}
