/*
 * Base activity that sets the main layout, lifts StrictMode thread checks, caps the font scale at
 * 1.0, and offers helpers to hide the keyboard and to run the consent flow. The progressBar field
 * is looked up only in onResume, so subclasses can rely on it only after that point.
 */
package com.emp.monavis;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class MonAvisActivity extends AppCompatActivity {

    public static final String AUTHORIZATION_TOKEN_RESPONSE = "authorizationTokenResponse";
    public static final String IS_UPDATE = "isUpdate";

    protected View progressBar;

    private ConsentInformation consentInformation;
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permitAll turns off every thread-policy check, so blocking work such as disk or network
        // access on the main thread is neither logged nor stopped.
        StrictMode.ThreadPolicy policy
                = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Every subclass gets activity_main as its content view here, before the font scale is
        // adjusted.
        setContentView(R.layout.activity_main);
        Configuration configuration = getResources().getConfiguration();
        adjustFontScale(configuration);
    }

    public boolean isActivity(){return true;}

    public void adjustFontScale(Configuration configuration) {
        // Only scales above 1.0 change: a system scale of 1.3 becomes 1.0 and scaledDensity is set
        // equal to density, so sp sizes render like dp; smaller scales are left alone.
        if (configuration.fontScale > 1.0) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }        
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Looked up on each resume rather than in onCreate; it is null if the current layout has
        // no view with that id.
        progressBar = findViewById(R.id.progressBar);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Requests fresh consent status with the under-age tag set to false and, on success, shows the
     * consent form if one is required; both failure paths only log. Both callbacks run later, so
     * the returned object may not yet reflect the update when this method returns.
     */
    public ConsentInformation getConsentInformation() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("CONSENT INFO", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("CONSENT INFO", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });
        return consentInformation;
    }
}
