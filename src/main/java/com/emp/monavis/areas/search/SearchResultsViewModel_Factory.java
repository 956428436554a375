package com.emp.monavis.areas.search;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  private final Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  public SearchResultsViewModel_Factory(
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    this.getUserPreferencesValuesProvider = getUserPreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    return newInstance(getUserPreferencesValuesProvider.get(), getGraphQLValuesProvider.get());
  }

  public static SearchResultsViewModel_Factory create(
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    return new SearchResultsViewModel_Factory(getUserPreferencesValuesProvider, getGraphQLValuesProvider);
  }

  public static SearchResultsViewModel newInstance(
      GetUserPreferencesValues getUserPreferencesValues, GetGraphQLValues getGraphQLValues) {
    return new SearchResultsViewModel(getUserPreferencesValues, getGraphQLValues);
  }
}
