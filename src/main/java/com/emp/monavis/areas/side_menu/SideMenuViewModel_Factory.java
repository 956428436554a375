/*
 * Dagger factory for SideMenuViewModel. get() takes one value from each provider and passes them
 * to newInstance, so each get() returns a new view model. The static create() wraps providers in a
 * factory, while newInstance constructs directly from ready values. The preferences dependency
 * always comes first, matching the view model constructor.
 */
package com.emp.monavis.areas.side_menu;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public SideMenuViewModel_Factory(Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // The providers are queried on every call, so each view model receives whatever instances they
    // supply at that moment.
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static SideMenuViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new SideMenuViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  public static SideMenuViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new SideMenuViewModel(userPreferencesValues, getMonAvisWSValues);
  }
}
