package com.emp.monavis.areas.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

public final class SearchResultsViewModel_HiltModules {
  private SearchResultsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @Generated("dagger.hilt.processor.internal.viewmodel.ViewModelModuleGenerator")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.emp.monavis.areas.search.SearchResultsViewModel")
    public abstract ViewModel binds(SearchResultsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SearchResultsViewModel.class
  )
  @Generated("dagger.hilt.processor.internal.viewmodel.ViewModelModuleGenerator")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.emp.monavis.areas.search.SearchResultsViewModel";
    }
  }
}
