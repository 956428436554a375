/*
 * View model built by Hilt that answers login, tutorial-seen and last check-in queries for its
 * screen. Each public method forwards straight to the user-preferences dependency and returns its
 * answer unchanged. The class keeps no state of its own apart from the two collaborators passed to
 * its constructor.
 */
package com.emp.monavis.areas.demander_magasin;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.ViewModel;

import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import javax.inject.Inject;

@HiltViewModel
public class DemanderMagasinViewModel extends ViewModel {

    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetUserPreferencesValues userPreferencesValues;

    /**
     * Hilt calls this constructor through DemanderMagasinViewModel_Factory.newInstance. The
     * parameter order is preferences first, then web-service values.
     */
    @Inject
    public DemanderMagasinViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
    }

    public boolean provideIsLogged() {
        return userPreferencesValues.isLoggedIn();
    }

    public boolean hasSeenTutorial() {
        return userPreferencesValues.provideHasSeenDemanderMagasinTutorial();
    }

    /**
     * Writes the flag through preferences, so hasSeenTutorial() returns the new value on the next
     * read.
     */
    public void setHasSeenDemanderMagasinTutorial(boolean hasSeen) {
        userPreferencesValues.setHasSeenDemanderMagasinTutorial(hasSeen);
    }

    public MonavisCheckIn getLastCheckIn() {
        return userPreferencesValues.getLastCheckIn();
    }
}
