/*
 * Builds MainActivityViewModel instances for Dagger from three providers, passing them to the
 * constructor in the order user preferences, GraphQL source, web service source. get reads each
 * provider and forwards the values to newInstance, the direct constructor path, while create only
 * wraps the providers into a factory.
 */
package com.emp.monavis;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public MainActivityViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  /**
   * Every call asks each provider again, so whether the view models share dependencies depends on
   * how those dependencies are scoped in the graph.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(userPreferencesValuesProvider.get(), getGraphQLValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new MainActivityViewModel_Factory(userPreferencesValuesProvider, getGraphQLValuesProvider, getMonAvisWSValuesProvider);
  }

  public static MainActivityViewModel newInstance(
      GetUserPreferencesValues userPreferencesValues, GetGraphQLValues getGraphQLValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new MainActivityViewModel(userPreferencesValues, getGraphQLValues, getMonAvisWSValues);
  }
}
