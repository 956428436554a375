/*
 * Dagger factory for the ApolloClient: each get() calls DataProvidersModule.provideApolloClient,
 * so every request builds a new client, and checkNotNullFromProvides fails on a null return. The
 * stateless factory is shared through a lazily loaded holder class.
 */
package com.emp.data.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProvidersModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    return provideApolloClient();
  }

  public static DataProvidersModule_ProvideApolloClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApolloClient() {
    return Preconditions.checkNotNullFromProvides(DataProvidersModule.provideApolloClient());
  }

  private static final class InstanceHolder {
    private static final DataProvidersModule_ProvideApolloClientFactory INSTANCE = new DataProvidersModule_ProvideApolloClientFactory();
  }
}
