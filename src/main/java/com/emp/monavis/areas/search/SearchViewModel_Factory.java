/*
 * Builds SearchViewModel instances for Dagger: the factory keeps providers for
 * GetUserPreferencesValues and GetGraphQLValues, and each get() asks both providers for a value
 * and passes them to newInstance, which calls the @Inject constructor.
 */
package com.emp.monavis.areas.search;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  public SearchViewModel_Factory(
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    this.getUserPreferencesValuesProvider = getUserPreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
  }

  @Override
  public SearchViewModel get() {
    // Nothing is cached, so every call produces a new view model with whatever instances the
    // providers return.
    return newInstance(getUserPreferencesValuesProvider.get(), getGraphQLValuesProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    return new SearchViewModel_Factory(getUserPreferencesValuesProvider, getGraphQLValuesProvider);
  }

  // Static entry point that skips the providers, for callers that already hold both dependencies.
  public static SearchViewModel newInstance(GetUserPreferencesValues getUserPreferencesValues,
      GetGraphQLValues getGraphQLValues) {
    return new SearchViewModel(getUserPreferencesValues, getGraphQLValues);
  }
}
