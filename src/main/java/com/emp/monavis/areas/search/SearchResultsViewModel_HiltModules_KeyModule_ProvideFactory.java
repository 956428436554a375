/*
 * Hands Dagger the key string declared by SearchResultsViewModel_HiltModules.KeyModule; get() and
 * the static provide() both call that module's provide() and reject a null result, while create()
 * returns one shared factory.
 */
package com.emp.monavis.areas.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchResultsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is set up once, the first time create() is called.
  private static final class InstanceHolder {
    private static final SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
