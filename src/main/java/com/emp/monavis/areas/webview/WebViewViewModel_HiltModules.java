/*
 * Registers WebViewViewModel with Dagger multibindings: BindsModule adds it to the String-keyed
 * ViewModel map of the ViewModelComponent, and KeyModule adds its key string to a String set in
 * the ActivityRetainedComponent.
 */
package com.emp.monavis.areas.webview;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule provides, so renaming or moving the class
     * means changing both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.emp.monavis.areas.webview.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.emp.monavis.areas.webview.WebViewViewModel";
    }
  }
}
