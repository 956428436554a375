/*
 * Supplies MonAvisWSDataSource instances for the Dagger graph from three providers: a Retrofit, an
 * application Context and a UserPreferencesDataSource. create wraps the providers in a factory,
 * and get reads all three to build a new data source. newInstance builds one directly from values
 * the caller already holds.
 */
package com.emp.data.monavis_ws;

import android.content.Context;

import com.emp.data.user_preferences.UserPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MonAvisWSDataSource_Factory implements Factory<MonAvisWSDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> appProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public MonAvisWSDataSource_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> appProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appProvider = appProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public MonAvisWSDataSource get() {
    // The three providers are read in constructor order on every get, so each call builds a fresh
    // MonAvisWSDataSource from whatever those providers return at that moment.
    return newInstance(retrofitProvider.get(), appProvider.get(), userPreferencesDataSourceProvider.get());
  }

  public static MonAvisWSDataSource_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> appProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new MonAvisWSDataSource_Factory(
        retrofitProvider, appProvider, userPreferencesDataSourceProvider);
  }

  public static MonAvisWSDataSource newInstance(
      Retrofit retrofit,
      Context app,
      UserPreferencesDataSource userPreferencesDataSource) {
    // newInstance skips the providers entirely, for callers that already hold a Retrofit, a
    // Context and a UserPreferencesDataSource.
    return new MonAvisWSDataSource(retrofit, app, userPreferencesDataSource);
  }
}
