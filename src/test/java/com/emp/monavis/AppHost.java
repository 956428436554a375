package com.emp.monavis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.user_preferences.LoginCredentials;
import com.google.firebase.FirebaseApp;

import java.time.Duration;

import stubs.graphql.GraphQLStubServer;
import stubs.rest.RestStubServer;

/**
 * Plays the host's part for runs and tests: starts the stub servers in this JVM and points the
 * app's URLs at them, lets the app run until it settles (main looper, animations, io threads),
 * and reads what the screen shows.
 */
public final class AppHost {
    private static GraphQLStubServer graphQL;

    private AppHost() {
    }

    public static void startStubs() throws Exception {
        // What FirebaseInitProvider does when the app's process starts.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        String rest = RestStubServer.start(0);
        graphQL = GraphQLStubServer.start(0);
        System.setProperty("monavis.rest.url", rest);
        System.setProperty("monavis.tomtom.url", rest);
        System.setProperty("monavis.graphql.url", graphQL.url());
        System.setProperty("monavis.login.url", graphQL.url());
    }

    public static void stopStubs() throws Exception {
        RestStubServer.stop();
        if (graphQL != null) {
            graphQL.stop();
        }
    }

    /**
     * Stores the stubs' member Marie as a finished sign-in leaves her (WebViewViewModel's saveToken,
     * saveUserData, setLogged), past the onboarding: the state in which SplashActivity.startHome
     * opens MainActivity.
     */
    public static UserPreferencesDataSource signInMember() {
        UserPreferencesDataSource prefs = new UserPreferencesDataSource(RuntimeEnvironment.getApplication());
        Token token = new Token();
        token.setAccessToken("token-marie");
        token.setRefreshToken("refresh-marie");
        prefs.saveLegacyToken(token);
        prefs.saveLegacyId("u-1001");
        UserData user = new UserData();
        user.setUserId("1001");
        user.setName("Marie");
        user.setLastName("Dupont");
        prefs.saveUserData(user);
        prefs.saveLoginData(new LoginCredentials("marie.dupont@mail.example", "Passw0rd"));
        prefs.setHasSeenHomeTutorial(true);
        prefs.setLogged(true);
        return prefs;
    }

    /**
     * Runs the main looper in steps of 100 ms of app time until it has had nothing to do for 2 s of
     * real time (io threads, stub servers and the ping stand-in answer meanwhile), or 30 s pass.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The texts of the visible views of the activity's window, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
