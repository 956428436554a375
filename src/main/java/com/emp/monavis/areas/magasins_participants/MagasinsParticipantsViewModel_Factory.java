/*
 * Dagger factory that builds MagasinsParticipantsViewModel. get() asks the provider for a
 * GetMonAvisWSValues on each call and passes it to newInstance, which calls the injected
 * constructor directly.
 */
package com.emp.monavis.areas.magasins_participants;

import com.emp.domain.invitations.GetMonAvisWSValues;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagasinsParticipantsViewModel_Factory implements Factory<MagasinsParticipantsViewModel> {
  private final Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider;

  public MagasinsParticipantsViewModel_Factory(
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    this.getMonAvisWSValuesProvider = getMonAvisWSValuesProvider;
  }

  @Override
  public MagasinsParticipantsViewModel get() {
    // Each call builds a new view model, so whether the dependency is shared depends on the
    // provider's own scope.
    return newInstance(getMonAvisWSValuesProvider.get());
  }

  public static MagasinsParticipantsViewModel_Factory create(
      Provider<GetMonAvisWSValues> getMonAvisWSValuesProvider) {
    return new MagasinsParticipantsViewModel_Factory(getMonAvisWSValuesProvider);
  }

  public static MagasinsParticipantsViewModel newInstance(
      GetMonAvisWSValues getMonAvisWSValues) {
    return new MagasinsParticipantsViewModel(getMonAvisWSValues);
  }
}
