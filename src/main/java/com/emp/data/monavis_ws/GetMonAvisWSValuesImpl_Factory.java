/*
 * Supplies GetMonAvisWSValuesImpl instances for the Dagger graph. On each call, get pulls a
 * MonAvisWSDataSource from the stored provider and builds a new object. create wraps a provider,
 * and newInstance builds directly from a data source the caller already has.
 */
package com.emp.data.monavis_ws;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMonAvisWSValuesImpl_Factory implements Factory<GetMonAvisWSValuesImpl> {
  private final Provider<MonAvisWSDataSource> monAvisWSDataSourceProvider;

  public GetMonAvisWSValuesImpl_Factory(Provider<MonAvisWSDataSource> monAvisWSDataSourceProvider) {
    this.monAvisWSDataSourceProvider = monAvisWSDataSourceProvider;
  }

  @Override
  public GetMonAvisWSValuesImpl get() {
    return newInstance(monAvisWSDataSourceProvider.get());
  }

  public static GetMonAvisWSValuesImpl_Factory create(
      Provider<MonAvisWSDataSource> monAvisWSDataSourceProvider) {
    return new GetMonAvisWSValuesImpl_Factory(monAvisWSDataSourceProvider);
  }

  public static GetMonAvisWSValuesImpl newInstance(MonAvisWSDataSource monAvisWSDataSource) {
    return new GetMonAvisWSValuesImpl(monAvisWSDataSource);
  }
}
