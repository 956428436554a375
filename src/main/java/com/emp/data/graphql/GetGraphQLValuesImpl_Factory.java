/*
 * Dagger factory that creates GetGraphQLValuesImpl from two providers, one for GraphQLDataSource
 * and one for UserPreferencesDataSource. get() asks both providers for a value each time and
 * passes them to newInstance, which calls the constructor directly, so every get() yields a new
 * GetGraphQLValuesImpl.
 */
package com.emp.data.graphql;

import com.emp.data.user_preferences.UserPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGraphQLValuesImpl_Factory implements Factory<GetGraphQLValuesImpl> {
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public GetGraphQLValuesImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public GetGraphQLValuesImpl get() {
    return newInstance(graphQLDataSourceProvider.get(), userPreferencesDataSourceProvider.get());
  }

  /**
   * Unlike the no-argument module factories, this one is not cached: each create call returns a
   * new factory wrapping the given providers.
   */
  public static GetGraphQLValuesImpl_Factory create(
      Provider<GraphQLDataSource> graphQLDataSourceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new GetGraphQLValuesImpl_Factory(graphQLDataSourceProvider, userPreferencesDataSourceProvider);
  }

  public static GetGraphQLValuesImpl newInstance(GraphQLDataSource graphQLDataSource,
      UserPreferencesDataSource userPreferencesDataSource) {
    return new GetGraphQLValuesImpl(graphQLDataSource, userPreferencesDataSource);
  }
}
