/*
 * Builds LoginViewModel instances for Dagger. Each call to get pulls one GetUserPreferencesValues
 * and one GetMonAvisWSValues from their providers and passes them to newInstance, so every call
 * yields a new view model. create only wraps the two providers. Both the constructor and
 * newInstance take the preferences argument first, matching LoginViewModel's constructor order.
 */
package com.emp.monavis.areas.login;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;
    private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

    public LoginViewModel_Factory(Provider<GetUserPreferencesValues> userPreferencesValuesProvider, Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
        this.userPreferencesValuesProvider = userPreferencesValuesProvider;
        this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
    }

    /**
     * The providers are asked for values on each call, not once at construction.
     */
    @Override // javax.inject.Provider
    public LoginViewModel get() {
        return newInstance(this.userPreferencesValuesProvider.get(), this.getMonAvisWSValuesProvider.get());
    }

    public static LoginViewModel_Factory create(Provider<GetUserPreferencesValues> userPreferencesValuesProvider, Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
        return new LoginViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
    }

    public static LoginViewModel newInstance(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
        return new LoginViewModel(userPreferencesValues, getMonAvisWSValues);
    }
}
