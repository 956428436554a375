/*
 * Builds WebViewViewModel for Dagger from three providers, one per constructor argument. get()
 * asks each provider for a value on every call and passes them to newInstance in constructor
 * order: user preferences, GraphQL values, then MonAvis web-service values. create wraps the three
 * providers in a factory, and newInstance builds the view model from values already obtained.
 */
package com.emp.monavis.areas.webview;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<GetUserPreferencesValues> getUserpreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public WebViewViewModel_Factory(
      Provider<GetUserPreferencesValues> getUserpreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.getUserpreferencesValuesProvider = getUserpreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call builds a new view model; whether the arguments are shared depends on the
    // providers.
    return newInstance(getUserpreferencesValuesProvider.get(), getGraphQLValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<GetUserPreferencesValues> getUserpreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new WebViewViewModel_Factory(getUserpreferencesValuesProvider, getGraphQLValuesProvider, getMonAvisWSValuesProvider);
  }

  public static WebViewViewModel newInstance(
      GetUserPreferencesValues getUserpreferencesValues, GetGraphQLValues getGraphQLValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new WebViewViewModel(getUserpreferencesValues, getGraphQLValues, getMonAvisWSValues);
  }
}
