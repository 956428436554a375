/*
 * Builds EvaluationsViewModel instances for Dagger. It holds one provider per constructor
 * dependency (preferences, web-service values and GraphQL values). On each get() it pulls a value
 * from all three providers and hands them to the constructor through newInstance. The static
 * create() wraps providers into a factory, and newInstance() builds a view model directly from
 * ready values.
 */
package com.emp.monavis.areas.evaluations;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationsViewModel_Factory implements Factory<EvaluationsViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  public EvaluationsViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
  }

  @Override
  public EvaluationsViewModel get() {
    // Every call resolves all three providers and builds a new view model; the factory itself
    // caches nothing. Whether the dependencies are shared depends on the providers.
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get(), getGraphQLValuesProvider.get());
  }

  public static EvaluationsViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new EvaluationsViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider, getGraphQLValuesProvider);
  }

  /**
   * Parameter order follows the view model constructor: preferences, then web-service values, then
   * GraphQL values.
   */
  public static EvaluationsViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues, GetGraphQLValues getGraphQLValues) {
    return new EvaluationsViewModel(userPreferencesValues, getMonAvisWSValues, getGraphQLValues);
  }
}
