/*
 * Creates MonavisConditionsViewModel instances for the dependency graph from three providers, one
 * per constructor argument, passed in the constructor's order.
 */
package com.emp.monavis.areas.login;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonavisConditionsViewModel_Factory implements Factory<MonavisConditionsViewModel> {
  /**
   * Providers are stored instead of their values, so each get() asks them afresh.
   */
  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  private final Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public MonavisConditionsViewModel_Factory(Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
    this.getUserPreferencesValuesProvider = getUserPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public MonavisConditionsViewModel get() {
    // Each call builds a new view model; whether its dependencies are shared depends on how their
    // providers are scoped.
    return newInstance(getGraphQLValuesProvider.get(), getUserPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; it does no work until get() is called.
   */
  public static MonavisConditionsViewModel_Factory create(
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new MonavisConditionsViewModel_Factory(getGraphQLValuesProvider, getUserPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  /**
   * Builds a view model directly from ready values, bypassing the providers; get() goes through
   * here.
   */
  public static MonavisConditionsViewModel newInstance(GetGraphQLValues getGraphQLValues,
      GetUserPreferencesValues getUserPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
    return new MonavisConditionsViewModel(getGraphQLValues, getUserPreferencesValues, getMonAvisWSValues);
  }
}
