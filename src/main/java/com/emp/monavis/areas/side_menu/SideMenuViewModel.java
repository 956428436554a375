/*
 * Gives the side menu its login state, stored user data and logout. Each call delegates to the
 * injected user-preferences dependency. Hilt builds the view model through the annotated
 * constructor.
 */
package com.emp.monavis.areas.side_menu;

import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.ViewModel;

import com.emp.domain.invitations.GetMonAvisWSValues;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import javax.inject.Inject;

@HiltViewModel
public class SideMenuViewModel extends ViewModel {

    private final GetMonAvisWSValues getMonAvisWSValues;
    private final GetUserPreferencesValues userPreferencesValues;

    @Inject
    public SideMenuViewModel(GetUserPreferencesValues userPreferencesValues, GetMonAvisWSValues getMonAvisWSValues) {
        this.getMonAvisWSValues = getMonAvisWSValues;
        this.userPreferencesValues = userPreferencesValues;
    }

    public boolean provideIsLogged() {
        return userPreferencesValues.isLoggedIn();
    }

    public UserData provideUserData() {
        return userPreferencesValues.getUserInformation();
    }

    public void performLogout() {
        userPreferencesValues.performLogout();
    }
}
