/*
 * Dagger factory that builds GetUserPreferencesValuesImpl from a provider of the data source. Each
 * get() call pulls a data source from the provider and creates a new instance, so any sharing
 * comes from the provider's scoping. The static newInstance bypasses providers for direct
 * construction.
 */
package com.emp.data.user_preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPreferencesValuesImpl_Factory implements Factory<GetUserPreferencesValuesImpl> {
  /**
   * Resolved lazily, on each get() call rather than at factory creation.
   */
  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public GetUserPreferencesValuesImpl_Factory(
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public GetUserPreferencesValuesImpl get() {
    // A new object on every call; this factory caches nothing.
    return newInstance(userPreferencesDataSourceProvider.get());
  }

  public static GetUserPreferencesValuesImpl_Factory create(
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new GetUserPreferencesValuesImpl_Factory(userPreferencesDataSourceProvider);
  }

  /**
   * Builds an instance from an already obtained data source, with no provider lookup.
   */
  public static GetUserPreferencesValuesImpl newInstance(
      UserPreferencesDataSource userPreferencesDataSource) {
    return new GetUserPreferencesValuesImpl(userPreferencesDataSource);
  }
}
