/*
 * Registers LoginViewModel with Hilt's view model support. BindsModule adds it to a ViewModel map,
 * keyed by its fully qualified class name, in the ViewModelComponent, and KeyModule adds the same
 * name to a string set in the ActivityRetainedComponent.
 */
package com.emp.monavis.areas.login;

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

public final class LoginViewModel_HiltModules {
    private LoginViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.emp.monavis.areas.login.LoginViewModel")
        public abstract ViewModel binds(LoginViewModel loginViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoSet
        @Provides
        public static String provide() {
            // This must stay identical to the StringKey in BindsModule for the key to match the
            // map entry.
            return "com.emp.monavis.areas.login.LoginViewModel";
        }
    }
}
