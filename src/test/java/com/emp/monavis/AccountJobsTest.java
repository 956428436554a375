/*
 * Drives the signed-in member's screens under Robolectric against the stub servers that AppHost
 * starts. setUp starts the stubs, signs the member in and only then builds MainActivity, and
 * AppHost.settle() follows each action so background replies and UI updates land before the
 * asserts. Robolectric records started activities without launching them, so tests take the next
 * started intent and build the target activity from it. The dialog helpers come from
 * ProfileJobsTest.
 */
package com.emp.monavis;

import static com.emp.monavis.ProfileJobsTest.accept;
import static com.emp.monavis.ProfileJobsTest.dialogMessage;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.monavis.areas.PostLogoutActivity;
import com.emp.monavis.areas.coupons.CouponsFragment;
import com.emp.monavis.areas.demander_magasin.DemanderMagasinFragment;
import com.emp.monavis.areas.error_display.ErrorDisplayActivity;
import com.emp.monavis.areas.evaluations.EvaluationsFragment;
import com.emp.monavis.areas.invitations.InvitationsFragment;
import com.emp.monavis.areas.magasins_participants.MagasinsParticipantsFragment;
import com.emp.monavis.areas.missions.MissionsFragment;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.profile.activities.UnsubscribeActivity;
import com.emp.monavis.areas.profile.views.CircleTextView;
import com.emp.monavis.areas.search.SearchFragment;
import com.emp.monavis.areas.shareapp.ShareAppFragment;
import com.emp.monavis.areas.shareapp.ShareAppImageFragment;
import com.emp.monavis.areas.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What a signed-in member does beside the feed: closing the account, sharing the app,
 * the side menu and the error screen, against the stub servers.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The order matters: stubs must be up and the member signed in before MainActivity is
        // created and settled.
        AppHost.startStubs();
        AppHost.signInMember();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stopStubs();
    }

    @Test
    public void accountClosedWithReasonsAndAComment() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHost.settle();
        profile.findViewById(R.id.menu_close_account).performClick();
        // The intent recorded by the profile screen is used to build the close-account screen,
        // since Robolectric does not launch it.
        UnsubscribeActivity close = Robolectric.buildActivity(UnsubscribeActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        AppHost.settle();
        ViewGroup reasons = close.findViewById(R.id.list_of_reasons);
        // Four reasons are listed; the third one is checked by its text.
        assertEquals(4, reasons.getChildCount());
        assertEquals("Je n'ai plus le temps", ((TextView) reasons.getChildAt(2).findViewById(R.id.text_view)).getText().toString());

        // Confirming with no reason checked shows a dialog, which must be accepted before the next
        // step.
        close.findViewById(R.id.button_confirm).performClick();
        assertEquals(close.getString(R.string.you_must_select_at_least_a_reason), dialogMessage());
        accept();
        ((CheckBox) reasons.getChildAt(2).findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) reasons.getChildAt(3).findViewById(R.id.checkbox)).setChecked(true);
        EditText comment = close.findViewById(R.id.reasons_user);
        // After checking the third and fourth reasons the comment box is visible, and an empty
        // comment is still refused.
        assertEquals(View.VISIBLE, comment.getVisibility());
        close.findViewById(R.id.button_confirm).performClick();
        assertEquals(close.getString(R.string.you_must_write_a_reason), dialogMessage());
        accept();
        comment.setText("Je déménage");
        // With a comment filled in, the request goes to the stub, and settle waits for its reply
        // before the success dialog is read.
        close.findViewById(R.id.button_confirm).performClick();
        AppHost.settle();
        assertEquals(close.getString(R.string.successfully_closed), dialogMessage());
        accept();

        // Accepting the success dialog opens the sign-in page with the clear-task flag, and the
        // logged-in flag is cleared in preferences.
        Intent signIn = shadowOf(close).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(close.getString(R.string.login_activity_name), signIn.getStringExtra("title"));
        assertEquals(WebViewActivity.loginUrl(), signIn.getStringExtra("url"));
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(new UserPreferencesDataSource(close).provideIsLoggedIn());
        // The gateway now answers a sign-in of Marie with her closed account.
        String answer = graphQL("{ tokenByAuthorizationCode(input: {code: \\\"code-marie\\\"}) { internalUser { active } } }");
        assertTrue(answer, answer.contains("\"active\":false"));
    }

    @Test
    public void appSharedAsAnImageWithTheMemberCode() throws Exception {
        main.loadFragment("shareAppFragmentTag");
        AppHost.settle();
        main.findViewById(R.id.share_app_button).performClick();
        AppHost.settle();
        assertTrue(current() instanceof ShareAppImageFragment);
        // While the image screen is shown the bottom bar is hidden, and the text ends with the
        // member code 1001.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.share_app_image_text_view)).getText().toString().endsWith("1001"));

        // The second press of the same button sends the image, wrapped in a chooser intent.
        main.findViewById(R.id.share_app_button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals("Rejoignez Mon Avis avec mon code parrain 1001 !", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        // The image is shared through a MediaStore external-images content URI, not a file path.
        assertTrue(image.toString(), image.toString().startsWith("content://media/external/images/media/"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.share_app_button).getVisibility());
    }

    @Test
    public void sideMenuShowsTheMemberAndOpensEveryEntry() throws Exception {
        openMenu();
        // The menu header shows the member's full name and initials.
        assertEquals("Marie Dupont", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals("MD", ((CircleTextView) main.findViewById(R.id.profile_picture)).getTextView().getText().toString());
        // Entries and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] entries = {R.id.invitations_menu_button, R.id.recherche_menu_button, R.id.coupons_menu_button,
                R.id.evaluations_menu_button, R.id.missions_menu_button, R.id.demander_en_magasin_menu_button,
                R.id.magasins_participants_menu_button, R.id.share_app_menu_button};
        Class<?>[] screens = {InvitationsFragment.class, SearchFragment.class, CouponsFragment.class,
                EvaluationsFragment.class, MissionsFragment.class, DemanderMagasinFragment.class,
                MagasinsParticipantsFragment.class, ShareAppFragment.class};
        for (int i = 0; i < entries.length; i++) {
            // The menu is reloaded before each entry because choosing one replaces it in the
            // container.
            openMenu();
            main.findViewById(entries[i]).performClick();
            AppHost.settle();
            assertEquals(screens[i], current().getClass());
        }

        openMenu();
        // Profile opens an activity, and the two link buttons start view intents whose data is the
        // link.
        main.findViewById(R.id.profile_section).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.shop_advizor_menu_button).performClick();
        assertEquals("https://app.shopadvizor.com/monavis", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.carrefour_menu_button).performClick();
        assertEquals("https://app.appsflyer.com/com.carrefour.fid.android?pid=App_Malrg&c=Share",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Once the retailer's app is installed, its own launcher screen opens.
        ComponentName retailer = new ComponentName("com.carrefour.fid.android", "com.carrefour.fid.android.Start");
        // Registering a launcher activity for the retailer's package in the shadow package manager
        // makes the same button start that activity instead of the link.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(retailer);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(retailer, launcher);
        main.findViewById(R.id.carrefour_menu_button).performClick();
        assertEquals(retailer, shadowOf(main).getNextStartedActivity().getComponent());

        // Logging out starts PostLogoutActivity and finishes the main screen.
        main.findViewById(R.id.logout_menu_button).performClick();
        assertEquals(PostLogoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void errorCountOpensTheErrorScreenWhoseButtonOpensSignIn() throws Exception {
        // SplashActivity hands over how many ErrorInLoginEvent it counted while loading.
        MainActivity failed = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("numberOfErrors", 1)).setup().get();
        // A non-zero numberOfErrors makes MainActivity start the error screen and finish itself
        // during setup.
        Intent shown = shadowOf(failed).getNextStartedActivity();
        assertEquals(ErrorDisplayActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(failed.isFinishing());

        ErrorDisplayActivity error = Robolectric.buildActivity(ErrorDisplayActivity.class, shown).setup().get();
        // Retry opens the sign-in page with the same title and URL as after closing the account,
        // and finishes the error screen.
        error.findViewById(R.id.button_retry).performClick();
        Intent signIn = shadowOf(error).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(error.getString(R.string.login_activity_name), signIn.getStringExtra("title"));
        assertEquals(WebViewActivity.loginUrl(), signIn.getStringExtra("url"));
        assertTrue(error.isFinishing());
    }

    private void openMenu() throws Exception {
        // Loads the menu by its fragment tag and settles so its views exist before they are
        // clicked.
        main.loadFragment("menuFragmentTag");
        AppHost.settle();
    }

    private Fragment current() {
        // Whatever fragment currently sits in the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    private static String graphQL(String query) throws Exception {
        // Posts straight to the gateway URL held in the monavis.graphql.url property; the query is
        // inserted unescaped, so callers must escape their own quotes.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("monavis.graphql.url")).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"query\":\"" + query + "\"}").getBytes(UTF_8));
        // Reading the input stream sends the request; a non-success status makes HttpURLConnection
        // throw instead of returning a body.
        return new String(post.getInputStream().readAllBytes(), UTF_8);
    }
}
