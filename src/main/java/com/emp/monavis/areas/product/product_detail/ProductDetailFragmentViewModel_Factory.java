/*
 * Supplies ProductDetailFragmentViewModel instances to Dagger. get() takes a fresh value from each
 * provider and passes both to newInstance, which calls the constructor with preferences first and
 * GraphQL values second. create wraps the two providers in a new factory. newInstance also works
 * on its own when both dependencies are already at hand.
 */
package com.emp.monavis.areas.product.product_detail;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailFragmentViewModel_Factory implements Factory<ProductDetailFragmentViewModel> {
  private final Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider;

  private final Provider<GetGraphQLValues> getGraphQLValuesProvider;

  public ProductDetailFragmentViewModel_Factory(
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    this.getUserPreferencesValuesProvider = getUserPreferencesValuesProvider;
    this.getGraphQLValuesProvider = getGraphQLValuesProvider;
  }

  @Override
  public ProductDetailFragmentViewModel get() {
    // Each call returns a new ViewModel. Reuse of the dependencies depends only on how the
    // providers are scoped.
    return newInstance(getUserPreferencesValuesProvider.get(), getGraphQLValuesProvider.get());
  }

  public static ProductDetailFragmentViewModel_Factory create(
      Provider<GetUserPreferencesValues> getUserPreferencesValuesProvider,
      Provider<GetGraphQLValues> getGraphQLValuesProvider) {
    return new ProductDetailFragmentViewModel_Factory(getUserPreferencesValuesProvider, getGraphQLValuesProvider);
  }

  public static ProductDetailFragmentViewModel newInstance(
      GetUserPreferencesValues getUserpreferencesValues, GetGraphQLValues getGraphQLValues) {
    return new ProductDetailFragmentViewModel(getUserpreferencesValues, getGraphQLValues);
  }
}
