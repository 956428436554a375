/*
 * Drives the unsubscribe flow through the GraphQL values object and the user-preferences object.
 * getUnsubscriptionReasons and performMutationUnsubscribe return nothing here, so their results
 * must reach the screen through that GraphQL object. closeApp clears WebView storage and cookies,
 * then logs the user out.
 */
package com.emp.monavis.areas.profile.viewmodel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.lifecycle.ViewModel;

import com.emp.domain.graphql_values.GetGraphQLValues;
import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsReasons;
import com.emp.domain.user_preferences.GetUserPreferencesValues;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class UnsubscribeViewModel extends ViewModel {
    private final GetUserPreferencesValues userPreferencesValues;
    private final GetGraphQLValues getGraphQLValues;

    @Inject
    public UnsubscribeViewModel(GetUserPreferencesValues userPreferencesValues,
                                GetGraphQLValues getGraphQLValues) {
        this.userPreferencesValues = userPreferencesValues;
        this.getGraphQLValues = getGraphQLValues;
    }

    public void getUnsubscriptionReasons() {
        // Only triggers the request; this ViewModel holds no state of its own to receive the
        // reasons.
        getGraphQLValues.obtainUnsubscriptionReasons();
    }

    public void performMutationUnsubscribe(ArrayList<MonAvisUnsubscriptionsReasons> selectedReasons) {
        // Sends the chosen reasons together with the legacy id read from stored preferences at
        // call time.
        getGraphQLValues.performUnsubscribeMutation(selectedReasons, userPreferencesValues.getLegacyId());
    }

    /**
     * Clears WebView web storage and all cookies before logging out, so no web session data
     * remains for the next user. removeAllCookies gets a null callback, so the method does not
     * wait for removal to finish before flush writes the cookie store to disk.
     */
    public void closeApp() {
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        userPreferencesValues.performLogout();
    }
}
