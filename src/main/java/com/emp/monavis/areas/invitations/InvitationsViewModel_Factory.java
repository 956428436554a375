/*
 * Dagger factory that creates InvitationsViewModel instances: it stores one provider per
 * constructor dependency and, on each get, asks every provider for a value and passes the three to
 * the constructor in order.
 */
package com.emp.monavis.areas.invitations;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationsViewModel_Factory implements Factory<InvitationsViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get is called.
   */
  public InvitationsViewModel_Factory(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
  }

  @Override
  public InvitationsViewModel get() {
    // Arguments follow the constructor order: preferences, web-service values, GraphQL values.
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get(), getGraphQLValuesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static InvitationsViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    return new InvitationsViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider, getGraphQLValuesProvider);
  }

  /**
   * Static path that builds the ViewModel directly from ready values, without providers.
   */
  public static InvitationsViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues, GetGraphQLValues getGraphQLValues) {
    return new InvitationsViewModel(userPreferencesValues, getMonAvisWSValues, getGraphQLValues);
  }
}
