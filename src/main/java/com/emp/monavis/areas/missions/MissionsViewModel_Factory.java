/*
 * Supplies MissionsViewModel instances to Dagger. get() pulls a dependency from each provider on
 * every call and hands both to newInstance, which calls the constructor. create builds the factory
 * from the two providers. newInstance can also be called directly with values that are already
 * resolved.
 */
package com.emp.monavis.areas.missions;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionsViewModel_Factory implements Factory<MissionsViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public MissionsViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public MissionsViewModel get() {
    // Every call builds a new ViewModel. Whether the two dependencies are shared between calls
    // depends on the providers' own scoping.
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static MissionsViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new MissionsViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  /**
   * Arguments follow the constructor's order: preferences first, web-service values second.
   */
  public static MissionsViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new MissionsViewModel(userPreferencesValues, getMonAvisWSValues);
  }
}
