/*
 * Builds UnsubscribeViewModel for Dagger by holding one provider for each constructor dependency.
 * get() asks both providers for values and forwards them to the constructor through newInstance.
 * create wraps a pair of providers in a new factory, while newInstance builds straight from ready
 * values.
 */
package com.emp.monavis.areas.profile.viewmodel;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeViewModel_Factory implements Factory<UnsubscribeViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  public UnsubscribeViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
  }

  @Override
  public UnsubscribeViewModel get() {
    // Each call fetches values from the providers again, so the sharing of dependencies follows
    // each provider's scoping.
    return newInstance(userPreferencesValuesProvider.get(), getGraphQLValuesProvider.get());
  }

  public static UnsubscribeViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    return new UnsubscribeViewModel_Factory(userPreferencesValuesProvider, getGraphQLValuesProvider);
  }

  /**
   * The only place the constructor is called here; get() delegates to it.
   */
  public static UnsubscribeViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetGraphQLValues getGraphQLValues) {
    return new UnsubscribeViewModel(userPreferencesValues, getGraphQLValues);
  }
}
