package com.emp.monavis.areas.coupons;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<GetUserPreferencesValues> userPreferencesValuesProvider;

  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public CouponsViewModel_Factory(Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.userPreferencesValuesProvider = userPreferencesValuesProvider;
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public CouponsViewModel get() {
    return newInstance(userPreferencesValuesProvider.get(), getMonAvisWSValuesProvider.get());
  }

  public static CouponsViewModel_Factory create(
      Provider<GetUserPreferencesValues> userPreferencesValuesProvider,
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new CouponsViewModel_Factory(userPreferencesValuesProvider, getMonAvisWSValuesProvider);
  }

  public static CouponsViewModel newInstance(GetUserPreferencesValues userPreferencesValues,
      GetMonAvisWSValues getMonAvisWSValues) {
    return new CouponsViewModel(userPreferencesValues, getMonAvisWSValues);
  }
}
