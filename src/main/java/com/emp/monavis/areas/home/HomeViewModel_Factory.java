package com.emp.monavis.areas.home;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.invitations.GetMonAvisWSValues;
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public HomeViewModel_Factory(Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(userPreferencesValuesProvider.get(), getGraphQLValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new HomeViewModel_Factory(userPreferencesValuesProvider, getGraphQLValuesProvider, getMonAvisWSValuesProvider);
  }

  public static HomeViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetGraphQLValues getGraphQLValues, GetMonAvisWSValues getMonAvisWSValues) {
    return new HomeViewModel(userPreferencesValues, getGraphQLValues, getMonAvisWSValues);
  }
}
