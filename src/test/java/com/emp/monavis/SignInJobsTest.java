/*
 * Drives the app's sign-in, sign-up, log-out and session-expiry flows end to end under
 * Robolectric, against stub servers that AppHost starts before each test and stops after it. Each
 * test builds activities from intents, clicks their views, then waits through nextStarted or
 * until, which call AppHost.settle in a loop until a started activity or a condition appears. It
 * then checks what UserPreferencesDataSource holds. The browser's part is played by browse, which
 * fetches a page over HTTP and returns its first link, and redirect hands such a link to a new
 * WebViewActivity. freshStart, nextStarted and until are static so StartJobsTest can share them.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.support.customtabs.ICustomTabsService;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsService;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.monavis.areas.PostLogoutActivity;
import com.emp.monavis.areas.login.LoginActivity;
import com.emp.monavis.areas.login.MonavisConditions;
import com.emp.monavis.areas.signup.SignUpActivity;
import com.emp.monavis.areas.webview.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sign-in with the retailer account (the stub's authorize page plays the sign-in service, the test
 * plays the browser), account creation, legacy log-in and sign-up, log-out and expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * The application whose shadow records each activity the app starts; nextStarted and the
     * asserts read those intents from it.
     */
    private Application app;
    /**
     * Used both to set up state before a flow (state parameter, last code, legacy token) and to
     * check what the flow stored. It is built on the same application the activities run in.
     */
    private UserPreferencesDataSource prefs;

    @Before
    public void setUp() throws Exception {
        // Runs before prefs are opened, so the bus reset and the login URL property are in place
        // before any activity is built.
        freshStart();
        app = RuntimeEnvironment.getApplication();
        prefs = new UserPreferencesDataSource(app);
    }

    /**
     * A fresh process (no subscriber of an earlier test left on the bus), the stub servers, and the
     * sign-in page at the GraphQL stub's /authorize.
     */
    static void freshStart() throws Exception {
        // Clearing EventBus's static default instance makes the next EventBus.getDefault() build a
        // new bus. A subscriber that an earlier test's activity registered in the same JVM then
        // gets no event here.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppHost.startStubs();
        // Ordered after startStubs, because the copied value must already be set.
        // System.setProperty throws NullPointerException on a null value.
        System.setProperty("monavis.login.url", System.getProperty("monavis.graphql.url"));
    }

    @After
    public void tearDown() throws Exception {
        // Runs after a failing test too, so each test begins with servers started by its own
        // setUp.
        AppHost.stopStubs();
    }

    @Test
    public void memberSignsInWithTheRetailerAccount() throws Exception {
        // Must precede building the activity, so that its custom-tabs connection to the browser
        // package can bind and the sign-in page is expected in that package's tab.
        hostHasChrome();
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, loginIntent()).setup();
        AppHost.settle();
        // The started tab carries the authorize URL. Its state parameter must equal the one stored
        // in prefs, because the redirect is later checked against that value.
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(prefs.provideStateParameter(), tab.getData().getQueryParameter("state"));

        // Pausing and stopping plays the app going to the background while the browser shows the
        // page. newIntent then delivers the redirect to the same activity instance, and restart
        // and resume let it handle that redirect.
        web.pause().stop();
        web.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(browse(tab.getDataString()))));
        web.restart().resume();

        // Reaching MainActivity, together with the stored ids and an access token starting with
        // at-, shows that the redirect was accepted and its results were saved.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs.provideIsLoggedIn());
        assertEquals("1001", prefs.provideUserInformation().getUserId());
        assertEquals("u-1001", prefs.getLegacyId());
        assertTrue(prefs.getLegacyAccessTokenValue().startsWith("at-"));
    }

    @Test
    public void redirectIsCheckedForItsStateAndCode() throws Exception {
        // The state every redirect below is compared with. Each redirect builds a new
        // WebViewActivity, which has only prefs to compare against.
        prefs.saveStateParameter("St4teOk1");
        // A wrong state gives the OAuth error title, and the dialog's button leads to the
        // post-logout screen.
        redirect("code-marie", "Wr0ngSt8");
        assertErrorLeadsToPostLogout(R.string.error_oauth_title);

        // Storing this code as the last one makes the same code with the right state fail as a
        // duplicate.
        prefs.setCarrefourCode("code-marie");
        redirect("code-marie", "St4teOk1");
        assertErrorLeadsToPostLogout(R.string.error_duplicate_code);

        // A refused sign-in comes back without a code.
        redirect(Uri.parse("com.emp.monavis:/oauth2redirect?error=access_denied&state=St4teOk1"));
        // Without a code parameter the same duplicate-code title shows, so a missing code takes
        // that branch too.
        assertErrorLeadsToPostLogout(R.string.error_duplicate_code);

        // Luc has an account without the conditions: he is led to them with the token answer.
        redirect("code-luc", "St4teOk1");
        // The token response travels as a string extra, so the check only looks for the account's
        // e-mail inside it.
        Intent conditions = nextStarted();
        assertEquals(MonavisConditions.class.getName(), conditions.getComponent().getClassName());
        assertTrue(conditions.getStringExtra("authorizationTokenResponse").contains("luc.bernard@mail.example"));
    }

    @Test
    public void newUserAcceptsTheConditionsAndGetsAnAccount() throws Exception {
        prefs.saveStateParameter("St4teOk1");
        // The login URL is extended with the stored state and a login_hint, from which the
        // authorize page picks the account. Here that account has none in the app yet.
        String paul = WebViewActivity.loginUrl() + "&state=St4teOk1&login_hint=paul.martin@mail.example";
        redirect(Uri.parse(browse(paul)));
        Intent conditions = nextStarted();
        // Built from the started intent, so the screen gets the same extras the redirect produced.
        MonavisConditions screen = Robolectric.buildActivity(MonavisConditions.class, conditions).setup().get();
        View button = screen.findViewById(R.id.monavis_conditions_button);

        // Traced order of the checks: with no box ticked, the age error shows. After the age box
        // is ticked, the age error hides and the conditions error shows. Only with both boxes
        // ticked does the click go on.
        button.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.older_than_18_error).getVisibility());
        screen.findViewById(R.id.register_older_than_18).performClick();
        button.performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.older_than_18_error).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.conditions_error).getVisibility());
        screen.findViewById(R.id.signup_carrefour_checkbox).performClick();
        button.performClick();

        // Sign-up, then the card of his retailer profile (only a recorded card leads on), feed_status.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs.provideIsLoggedIn());
        assertEquals("Paul", prefs.provideUserInformation().getName());
        assertEquals("u-1003", prefs.getLegacyId());

        // The gateway keeps the account: his next sign-in goes straight home.
        redirect(Uri.parse(browse(paul)));
        // The second sign-in uses a new state-free redirect page built from the same URL, and it
        // skips the conditions because the account now exists.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void legacyLogInChecksTheFormAndTheCredentials() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.EmailAddress);
        EditText password = login.findViewById(R.id.Password);
        View button = login.findViewById(R.id.loginButton);
        email.setText("marie.dupont");
        // With only the e-mail filled the button stays disabled. Once both fields hold any text it
        // is enabled, whatever their format.
        assertFalse(button.isEnabled());
        password.setText("wrong");
        assertTrue(button.isEnabled());
        // The address lacks @ and is reported at once in loginError, with no wait, so the format
        // check comes before any request.
        button.performClick();
        assertEquals(login.getString(R.string.email_not_valid), ((TextView) login.findViewById(R.id.loginError)).getText().toString());

        email.setText("marie.dupont@mail.example");
        button.performClick();
        // The credential check waits on the service, so until polls for the error screen to become
        // visible.
        until(() -> login.findViewById(R.id.error_login_screen).getVisibility() == View.VISIBLE);
        assertEquals("Adresse e-mail ou mot de passe incorrect.", ((TextView) login.findViewById(R.id.error_login_text)).getText().toString());

        // Only the password changes, and the valid e-mail from the step before is kept.
        password.setText("Passw0rd");
        button.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs.provideIsLoggedIn());
        assertEquals("1001", prefs.provideUserInformation().getUserId());
    }

    @Test
    public void legacySignUpChecksTheFormAndTheSponsorCode() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(app, SignUpActivity.class).putExtra("isUpdate", 0)).setup().get();
        View next = signUp.findViewById(R.id.btnsuivant);
        // An empty form first shows a dialog. The six field errors are checked after its positive
        // button is pressed.
        next.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.fill_all_mandatory_fields), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int error : new int[]{R.id.sex_error, R.id.conditions_error, R.id.older_than_18_error, R.id.signup_email_error, R.id.name_error, R.id.surname_error}) {
            assertEquals(View.VISIBLE, signUp.findViewById(error).getVisibility());
        }

        // Every mandatory field is filled and both boxes are ticked, so the only error left to
        // come from the service is the sponsor code.
        signUp.findViewById(R.id.madame).performClick();
        ((EditText) signUp.findViewById(R.id.prenom)).setText("Claire");
        ((EditText) signUp.findViewById(R.id.nom)).setText("Petit");
        ((EditText) signUp.findViewById(R.id.email)).setText("claire.petit@mail.example");
        ((EditText) signUp.findViewById(R.id.password)).setText("Passw0rd1");
        signUp.findViewById(R.id.register_login_monavis_checkbox).performClick();
        signUp.findViewById(R.id.register_older_than_18).performClick();
        ((EditText) signUp.findViewById(R.id.cip)).setText("9999");
        // The sponsor code is checked by the service, hence until. A rejected code keeps
        // register_ok_screen gone.
        next.performClick();
        until(() -> signUp.findViewById(R.id.txt_cip_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, signUp.findViewById(R.id.register_ok_screen).getVisibility());

        ((EditText) signUp.findViewById(R.id.cip)).setText("1001");
        // The rest of the form is kept from the failed attempt, and only the code changes.
        next.performClick();
        until(() -> signUp.findViewById(R.id.register_ok_screen).getVisibility() == View.VISIBLE);
        signUp.findViewById(R.id.register_ok_accept).performClick();

        // The log-in screen comes filled in: the service knows the new member.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
        // The button is clicked without typing anything: the fields come from the intent the
        // sign-up started.
        login.findViewById(R.id.loginButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Claire", prefs.provideUserInformation().getName());
    }

    @Test
    public void memberLogsOutFromTheSideMenuAndIsLedBackToSignIn() throws Exception {
        // Stores a signed-in member before MainActivity is built, so it opens as for a logged-in
        // user.
        AppHost.signInMember();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        // The settle calls between the clicks let the menu open before its log-out button is
        // pressed.
        main.findViewById(R.id.menu).performClick();
        AppHost.settle();
        main.findViewById(R.id.logout_menu_button).performClick();

        Intent postLogout = nextStarted();
        assertEquals(PostLogoutActivity.class.getName(), postLogout.getComponent().getClassName());
        // Log-out finishes MainActivity, clears the login flag and clears the stored user id.
        assertTrue(main.isFinishing());
        assertFalse(prefs.provideIsLoggedIn());
        assertEquals(null, prefs.provideUserInformation().getUserId());
        PostLogoutActivity screen = Robolectric.buildActivity(PostLogoutActivity.class, postLogout).setup().get();
        screen.findViewById(R.id.button_relogin).performClick();
        // Signing in again from the post-logout screen opens the same login URL as the first
        // start.
        assertEquals(WebViewActivity.loginUrl(), nextStarted().getStringExtra("url"));
    }

    @Test
    public void expiredSessionLeadsBackToSignIn() throws Exception {
        AppHost.signInMember();
        // The member's legacy token is overwritten with one named as expired, so MainActivity's
        // first calls run with it.
        Token expired = new Token();
        expired.setAccessToken("token-marie-expired");
        expired.setRefreshToken("refresh-marie-old");
        prefs.saveLegacyToken(expired);
        Robolectric.buildActivity(MainActivity.class).setup();

        // The dialog follows a network answer, so until polls for it before the cast.
        until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.refresh_token_expired_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted();
        assertEquals(WebViewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(WebViewActivity.loginUrl(), login.getStringExtra("url"));
    }

    /** A redirect that reaches a new sign-in screen (the app's process ended while the browser was open). */
    private void redirect(String code, String state) throws Exception {
        // Code and state are concatenated without URL encoding, so callers must pass values with
        // no reserved characters.
        redirect(Uri.parse("com.emp.monavis:/oauth2redirect?code=" + code + "&state=" + state));
    }

    private void redirect(Uri uri) throws Exception {
        // A new activity is built from an ACTION_VIEW intent for each redirect. settle then lets
        // its checks and calls finish before the caller asserts.
        Robolectric.buildActivity(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        AppHost.settle();
    }

    private void assertErrorLeadsToPostLogout(int title) throws Exception {
        // getLatestDialog returns the newest dialog shown, so this must follow the redirect that
        // shows it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted();
        assertEquals(PostLogoutActivity.class.getName(), next.getComponent().getClassName());
        // Every error passed here expects the same post-logout title extra, titleWrontCRFCode.
        assertEquals(app.getString(R.string.titleWrontCRFCode), next.getStringExtra("title"));
    }

    /** The next activity the app starts, waiting for it (the app's io threads and main looper) up to 20 s. */
    static Intent nextStarted() throws Exception {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent it returns, so a second call would miss that intent.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void until(BooleanSupplier condition) throws Exception {
        // The 20 s budget is wall-clock time, checked after each settle.
        long end = System.currentTimeMillis() + 20000;
        boolean met;
        // The condition is checked before settling, so one already met returns with no settle. The
        // last check at the deadline is kept in met.
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            AppHost.settle();
        }
        assertTrue(met);
    }

    /** The browser's part: opens the page and follows its redirect link, as the user's tap would. */
    private static String browse(String url) throws Exception {
        // Fetched with the JDK's URL stream, not through the app, and only the first href in the
        // page is taken.
        try (InputStream in = new URL(url).openStream()) {
            Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(link.find());
            // The href is HTML-escaped, so &amp; is turned back into &. Other entities are left as
            // they are.
            return link.group(1).replace("&amp;", "&");
        }
    }

    /** Chrome's custom-tabs service, as the host provides it: every call succeeds. */
    private void hostHasChrome() {
        // The binder holds the proxy as its local interface under the interface's descriptor, so
        // an in-process asInterface returns the proxy itself.
        Binder binder = new Binder();
        // Boolean methods return true and int methods return 0, asBinder returns the binder, and
        // every other method returns null.
        ICustomTabsService service = (ICustomTabsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ICustomTabsService.class}, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.TRUE
                        : m.getReturnType() == int.class ? 0 : m.getName().equals("asBinder") ? binder : null);
        binder.attachInterface(service, ICustomTabsService.class.getName());
        // A bindService for the custom-tabs action aimed at the browser package then connects to
        // this binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome"),
                new ComponentName("com.android.chrome", "CustomTabsConnectionService"), binder);
    }

    private Intent loginIntent() {
        // WebViewActivity reads url and title. The tests compare other sign-in intents with the
        // same url.
        return new Intent(app, WebViewActivity.class).putExtra("url", WebViewActivity.loginUrl())
                .putExtra("title", app.getString(R.string.login_activity_name));
    }
}
