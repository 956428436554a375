/*
 * Dagger factory for Retrofit: each get() calls DataProvidersModule.provideRetrofit, building a
 * new instance each time, and checkNotNullFromProvides fails on a null return. One stateless
 * factory is shared through a lazily loaded holder class.
 */
package com.emp.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DataProvidersModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static DataProvidersModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(DataProvidersModule.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final DataProvidersModule_ProvideRetrofitFactory INSTANCE = new DataProvidersModule_ProvideRetrofitFactory();
  }
}
