/*
 * Exercises MainActivity's home screen and welcome screen, and holds the static helpers that the
 * other job tests call. startMain builds and settles a MainActivity and records its controller in
 * STARTED. endMains takes each recorded activity through pause, stop and destroy and empties the
 * list, which is why each tearDown calls it before stopping the stubs. signIn writes another
 * member over the state stored by signInMember, and tap and tapItem click and then settle.
 */
package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.graphql_values.response_objects.token_by_authorization_code.Token;
import com.emp.domain.monavis_ws.UserData;
import com.emp.domain.user_preferences.LoginCredentials;
import com.emp.monavis.areas.home.HomeFragment;
import com.emp.monavis.areas.invitations.InvitationsFragment;
import com.emp.monavis.areas.product.product_detail.ProductDetailFragment;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.search.SearchFragment;
import com.emp.monavis.areas.side_menu.SideMenuFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.rest.RestStubServer;

/**
 * The home feed and the welcome screen, begun behind the expiry gate: MainActivity for a stored,
 * signed-in member. The helpers here serve the other job tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Static and shared by every class that calls startMain, so controllers stay here until some
     * tearDown calls endMains.
     */
    private static final List<ActivityController<MainActivity>> STARTED = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHost.startStubs();
        // startStubs does not set this URL, so each test points it at the stub's delivery script.
        System.setProperty("monavis.invitations.url", RestStubServer.url() + "scripts/reparto_invitaciones.php?user_id=");
    }

    @After
    public void tearDown() throws Exception {
        endMains();
        AppHost.stopStubs();
    }

    /** Another member of the stubs' data, signed in as Marie is, without a gateway token of hers. */
    static void signIn(String userId, String legacyId, String name, String email) {
        // Starts from signInMember's full state (signed in, tutorial seen), then replaces the
        // token with an empty Token and replaces the legacy id, user data and login. No last name
        // is set.
        UserPreferencesDataSource prefs = AppHost.signInMember();
        prefs.saveLegacyToken(new Token());
        prefs.saveLegacyId(legacyId);
        UserData user = new UserData();
        user.setUserId(userId);
        user.setName(name);
        prefs.saveUserData(user);
        prefs.saveLoginData(new LoginCredentials(email, "Soleil2024"));
    }

    static MainActivity startMain() throws InterruptedException {
        // setup() takes the activity through create, start and resume until it is visible. The
        // controller is kept so endMains can close it later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        STARTED.add(main);
        AppHost.settle();
        return main.get();
    }

    /** Ends the MainActivities a test started, so that nothing of theirs hears the next test's events. */
    static void endMains() {
        for (ActivityController<MainActivity> main : STARTED) {
            // Closes the activity in lifecycle order: pause, then stop, then destroy.
            main.pause().stop().destroy();
        }
        STARTED.clear();
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    static void tap(View view) throws InterruptedException {
        // performClick returns true only when a click listener ran, so a tap on a view with no
        // listener fails here instead of passing silently.
        assertTrue(view.performClick());
        AppHost.settle();
    }

    static void tapItem(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        // Scrolling there and idling 200 ms of app time lays the item out first, and then its
        // daddy view is tapped.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.daddy));
    }

    @Test
    public void homeShowsInvitationsSectionsAndCreditsAndItsTapsLeadOn() throws Exception {
        AppHost.signInMember();
        MainActivity main = startMain();

        String screen = AppHost.screenText(main);
        // The greeting and the credits come from the stub member's data. The full screen text is
        // the failure message, to show what was there instead.
        assertTrue(screen, screen.contains("Marie !") && screen.contains("120"));
        assertTrue(screen, screen.contains(main.getString(R.string.see_all_logged_in, "3")));
        // Three invitations show in the see-all label and as three items in the section list.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.section_recyclerview)).getAdapter().getItemCount());
        assertTrue(screen, screen.contains("Nouveautés") && screen.contains("Les mieux notés"));
        assertTrue(screen, screen.contains("Camembert de Normandie"));
        assertEquals(View.GONE, main.findViewById(R.id.welcome_screen).getVisibility());

        // The menu opens SideMenuFragment, and back returns to home. The invitations link then
        // opens InvitationsFragment, and back again returns to HomeFragment.
        tap(main.findViewById(R.id.menu));
        assertTrue(shown(main) instanceof SideMenuFragment);
        main.onBackPressed();
        AppHost.settle();
        tap(main.findViewById(R.id.right_text_invitations));
        assertTrue(shown(main) instanceof InvitationsFragment);
        main.onBackPressed();
        AppHost.settle();
        assertTrue(shown(main) instanceof HomeFragment);

        // Item 2 of the section list opens the invitation detail sheet over the home screen.
        tapItem(main.findViewById(R.id.section_recyclerview), 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.invitation_detail_layout_home).getVisibility());
        assertTrue(AppHost.screenText(main).contains("Jus d'oranges pressées"));
        main.onBackPressed();

        RecyclerView products = main.findViewById(R.id.first_section_recyclerview_home);
        // The first product cell opens ProductDetailFragment.
        tap(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cell));
        assertTrue(shown(main) instanceof ProductDetailFragment);

        main.onBackPressed();
        AppHost.settle();
        // The search box in the top bar opens SearchFragment.
        tap(main.findViewById(R.id.search_box_home_topbar_logged));
        assertTrue(shown(main) instanceof SearchFragment);
    }

    @Test
    public void welcomeScreenShowsOnceAfterRegistrationAndLeadsToTheShop() throws Exception {
        // Marks the member, keyed by their email, as just registered, which is what brings up the
        // welcome screen.
        AppHost.signInMember().setHasJustRegistered("marie.dupont@mail.example", true);
        MainActivity main = startMain();
        View welcome = main.findViewById(R.id.welcome_screen);
        assertEquals(View.VISIBLE, welcome.getVisibility());

        // The shop button hides the welcome screen and starts ProfileActivity for result with code
        // 12349 and the shop extra set to true.
        tap(welcome.findViewById(R.id.btn_choose_shop));
        assertEquals(View.GONE, welcome.getVisibility());
        ShadowActivity.IntentForResult profile = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(12349, profile.requestCode);
        assertEquals(ProfileActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertTrue(profile.intent.getBooleanExtra(MainActivity.MON_MAGASIN_CARREFOUR, false));

        // A second MainActivity for the same member no longer shows the welcome screen, so it
        // appears only once.
        assertEquals(View.GONE, startMain().findViewById(R.id.welcome_screen).getVisibility());
    }
}
