/*
 * Runs the app's start path under Robolectric, reusing SignInJobsTest's freshStart, nextStarted
 * and until to start the stub servers and wait for started activities or conditions.
 * SplashActivity first runs a version gate: with its own version it shows the funeral screen. When
 * a test sets an older version on SplashActivityViewModel, the gate shows the update screen and
 * goes no further. The tests then call getCategories on the same view model, as the gate's success
 * would. That loads the bootstrap data into UserPreferencesDataSource, opens OnBoarding for a
 * result and routes by login state, passing the bootstrap error count to MainActivity.
 */
package com.emp.monavis;

import static com.emp.monavis.SignInJobsTest.nextStarted;
import static com.emp.monavis.SignInJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.monavis.areas.error_display.ErrorDisplayActivity;
import com.emp.monavis.areas.home.onboarding.OnBoarding;
import com.emp.monavis.areas.splash.SplashActivity;
import com.emp.monavis.areas.splash.SplashActivityViewModel;
import com.emp.monavis.areas.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start chain: the expiry gate's screens, then, begun behind the gate with what its success
 * calls (getCategories on the running splash), the bootstrap data, onboarding and the route by
 * login state, with the count of bootstrap errors.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Read to check what the bootstrap stored and, in one test, to set the login flag alone.
     */
    private UserPreferencesDataSource prefs;

    @Before
    public void setUp() throws Exception {
        // Resets the event bus, starts the stub servers and points the login URL at the GraphQL
        // stub, as in the sign-in tests.
        SignInJobsTest.freshStart();
        prefs = new UserPreferencesDataSource(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stopStubs();
    }

    @Test
    public void gateShowsTheUpdateScreenFor998AndTheFuneralScreenWhenTheServiceHasEnded() throws Exception {
        // The running splash sends its own version (5.0.1): the service has ended.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The gate's answer arrives from the server, so until polls. The update screen must then
        // still be hidden.
        until(() -> splash.findViewById(R.id.funeral_screen).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.findViewById(R.id.not_up_to_date_screen).getVisibility());
        // Both the whole funeral screen and its button start the same ACTION_VIEW intent.
        splash.findViewById(R.id.funeral_screen).performClick();
        assertEquals("https://community.example/article/raccourci-telephone", nextStarted().getDataString());
        splash.findViewById(R.id.funeral_button).performClick();
        assertEquals("https://community.example/article/raccourci-telephone", nextStarted().getDataString());

        // An older app's version: 998, the update screen.
        new ViewModelProvider(splash).get(SplashActivityViewModel.class).testMonAvisAppVersion("4.0.0");
        // Setting an older version on the same view model reruns the gate, which now shows the
        // update screen instead.
        until(() -> splash.findViewById(R.id.not_up_to_date_screen).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btn_not_up_to_date).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.emp.monavis&hl=es&gl=US", nextStarted().getDataString());
        // One more settle gives any pending work a chance to run before checking that nothing went
        // on.
        AppHost.settle();
        // Nothing goes on: no bootstrap, no next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(prefs.provideCategories().isEmpty());
    }

    @Test
    public void bootstrapBehindTheGateLoadsTheDataThenOnboardingThenSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        // Left alone, the splash stops at the funeral screen. getCategories is then called by hand
        // on its view model, as the gate's success would call it.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.funeral_screen).getVisibility());

        new ViewModelProvider(splash).get(SplashActivityViewModel.class).getCategories();
        // OnBoarding is started for a result, so it is read with getNextStartedActivityForResult
        // rather than nextStarted.
        ShadowActivity.IntentForResult[] onboarding = new ShadowActivity.IntentForResult[1];
        until(() -> (onboarding[0] = shadowOf(splash).getNextStartedActivityForResult()) != null);
        assertEquals(OnBoarding.class.getName(), onboarding[0].intent.getComponent().getClassName());
        assertEquals(1, onboarding[0].requestCode);
        // The stored counts are those of the stub's bootstrap answers.
        assertEquals(3, prefs.provideCategories().size());
        assertEquals(2, prefs.provideNutritionContentRanges().size());
        assertFalse(prefs.provideLocalizedMessages().isEmpty());
        assertFalse(prefs.provideFonts().isEmpty());
        // The tutorial flag is already set by the time onboarding is opened.
        assertTrue(prefs.hasSeenHomeTutorial());

        // Skipped (back) or finished, the onboarding returns to the splash, which opens sign-in.
        shadowOf(splash).receiveResult(onboarding[0].intent, Activity.RESULT_CANCELED, null);
        Intent login = nextStarted();
        assertEquals(WebViewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(WebViewActivity.loginUrl(), login.getStringExtra("url"));
        assertEquals(splash.getString(R.string.login_activity_name), login.getStringExtra("title"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onboardingShowsEveryPageAndReturnsWhenFinished() throws Exception {
        OnBoarding onBoarding = Robolectric.buildActivity(OnBoarding.class).setup().get();
        TypedArray titles = onBoarding.getResources().obtainTypedArray(R.array.onboarding_titles_array);
        TypedArray texts = onBoarding.getResources().obtainTypedArray(R.array.onboarding_bottomtext_array);
        View button = onBoarding.findViewById(R.id.onboarding_button);
        // One pass per title. The texts array is read at each title index, so it needs at least as
        // many entries.
        for (int page = 0; page < titles.length(); page++) {
            // settle before reading lets the page changed by the last click show.
            AppHost.settle();
            String screen = AppHost.screenText(onBoarding);
            // The screen text is the assert message, so a failure shows what was on screen.
            assertTrue(screen, screen.contains(titles.getString(page)) && screen.contains(texts.getString(page)));
            button.performClick();
        }
        // After the last page's click the final screen shows, and its own button ends the activity
        // with RESULT_OK.
        assertEquals(View.VISIBLE, onBoarding.findViewById(R.id.new_onboarding_last_screen).getVisibility());
        onBoarding.findViewById(R.id.new_onboarding_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(onBoarding).getResultCode());
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void storedMemberGoesHomeWithTheCountOfBootstrapErrors() throws Exception {
        AppHost.signInMember();
        // The gateway does not answer: both bootstrap queries fail.
        System.setProperty("monavis.graphql.url", "http://127.0.0.1:1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        new ViewModelProvider(splash).get(SplashActivityViewModel.class).getCategories();

        // Onboarding was seen: straight to MainActivity, which sends the user to the retry screen.
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Both failed queries are counted, and -1 would mean the extra is missing.
        assertEquals(2, main.getIntExtra("numberOfErrors", -1));
        // Built from the same intent, so MainActivity sees the error count.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent error = nextStarted();
        assertEquals(ErrorDisplayActivity.class.getName(), error.getComponent().getClassName());
        // Retry leads to the sign-in URL, not back to the splash.
        Robolectric.buildActivity(ErrorDisplayActivity.class, error).setup().get().findViewById(R.id.button_retry).performClick();
        assertEquals(WebViewActivity.loginUrl(), nextStarted().getStringExtra("url"));
    }

    @Test
    public void halfStoredUserIsLoggedOutAtHome() throws Exception {
        // Only the login flag is set, with no stored user. Starting MainActivity resets the flag
        // at once, without a wait.
        prefs.setLogged(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(prefs.provideIsLoggedIn());
    }
}
