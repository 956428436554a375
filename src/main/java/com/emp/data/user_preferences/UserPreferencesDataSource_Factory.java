/*
 * Builds UserPreferencesDataSource instances for Dagger. create wraps a Context provider, and each
 * get() call pulls a Context from it and passes it to newInstance, which calls the constructor, so
 * every get() yields a new object.
 */
package com.emp.data.user_preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesDataSource_Factory implements Factory<UserPreferencesDataSource> {
  private final Provider<Context> appProvider;

  public UserPreferencesDataSource_Factory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserPreferencesDataSource get() {
    return newInstance(appProvider.get());
  }

  public static UserPreferencesDataSource_Factory create(Provider<Context> appProvider) {
    return new UserPreferencesDataSource_Factory(appProvider);
  }

  public static UserPreferencesDataSource newInstance(Context app) {
    return new UserPreferencesDataSource(app);
  }
}
