/*
 * Builds SplashActivityViewModel instances for the injection graph. It keeps one Provider for each
 * of the three constructor dependencies: GraphQL values, user preferences and web-service values.
 * Each get() takes a value from all three and passes them to newInstance in that order. create()
 * wraps the providers in a new factory, and newInstance calls the constructor directly without
 * providers.
 */
package com.emp.monavis.areas.splash;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashActivityViewModel_Factory implements Factory<SplashActivityViewModel> {
  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  private final Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public SplashActivityViewModel_Factory(
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
    this.getUserPreferencesValuesProvider = getUserPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public SplashActivityViewModel get() {
    // Each call creates a new ViewModel. The argument order must match the constructor's parameter
    // order.
    return newInstance(getGraphQLValuesProvider.get(), getUserPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static SplashActivityViewModel_Factory create(
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new SplashActivityViewModel_Factory(getGraphQLValuesProvider, getUserPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  public static SplashActivityViewModel newInstance(GetGraphQLValues getGraphQLValues,
      GetUserPreferencesValues getUserPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
    // The three parameters have different types, so a reordered constructor fails to compile
    // instead of silently swapping values.
    return new SplashActivityViewModel(getGraphQLValues, getUserPreferencesValues, getMonAvisWSValues);
  }
}
