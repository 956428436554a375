/*
 * Tests the in-shop request flow and the participating-shop lists. Each test builds MainActivity
 * afresh and reaches its screen through the side menu with fromMenu. Stubs start before every test
 * and stop after it. Helpers shared with MissionJobsTest set the device location, grant
 * permissions, read a list's text, tap a row and return the current fragment. Activities that
 * MainActivity starts are not run: started reads the next started intent, and the tutorial is
 * built on its own when its screens are needed.
 */
package com.emp.monavis;

import static com.emp.monavis.MissionJobsTest.current;
import static com.emp.monavis.MissionJobsTest.grant;
import static com.emp.monavis.MissionJobsTest.listed;
import static com.emp.monavis.MissionJobsTest.setLocation;
import static com.emp.monavis.MissionJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.emp.data.user_preferences.UserPreferencesDataSource;
import com.emp.domain.checkin.MonavisCheckIn;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.areas.demander_magasin.DemandeMagasinTutorialActivity;
import com.emp.monavis.areas.invitations.InvitationsFragment;
import com.emp.monavis.areas.login.LoginActivity;
import com.emp.monavis.areas.shop_list.ShopListFragment;
import com.emp.monavis.areas.signup.SignUpActivity;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * "Demander en magasin" and the participating shops, from the side menu of MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Used both as the device position and as the centre of the shop list.
     */
    private static final double LYON_LAT = 45.7600;
    private static final double LYON_LNG = 4.8500;

    @Before
    public void setUp() throws Exception {
        AppHost.startStubs();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stopStubs();
    }

    /**
     * Settles after the build, the menu tap and the entry tap, so the returned activity already
     * shows that entry's screen.
     */
    private static MainActivity fromMenu(int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        main.findViewById(R.id.menu).performClick();
        AppHost.settle();
        main.findViewById(entry).performClick();
        AppHost.settle();
        return main;
    }

    /**
     * Gives the class name of the next activity MainActivity started, or null; each call takes
     * that intent off Robolectric's queue, so a second call sees the following one.
     */
    private static String started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void requestSignedOutOffersLogInAndSignUp() throws Exception {
        MainActivity main = fromMenu(R.id.demander_en_magasin_menu_button);
        assertEquals(View.VISIBLE, main.findViewById(R.id.not_connected_screen).getVisibility());
        assertTrue(AppHost.screenText(main).contains(main.getString(R.string.text_not_connected_screen_demander)));
        main.findViewById(R.id.not_connected_screen_go_to_login).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
        main.findViewById(R.id.btn_not_connected).performClick();
        Intent signUp = shadowOf(main).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // isUpdate must be present and 0; the default of -1 would mean the extra was missing.
        assertEquals(0, signUp.getIntExtra("isUpdate", -1));
    }

    @Test
    public void requestSignedInShowsTheTutorialOnceThenChecksInAtANearShop() throws Exception {
        UserPreferencesDataSource prefs = AppHost.signInMember();
        // Location and permission are set before the menu tap, since the check-in list is built
        // around Lyon.
        setLocation(LYON_LAT, LYON_LNG);
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = fromMenu(R.id.demander_en_magasin_menu_button);

        assertEquals(DemandeMagasinTutorialActivity.class.getName(), started(main));
        // Robolectric records the start without running it, so the tutorial is built here.
        DemandeMagasinTutorialActivity tutorial = Robolectric.buildActivity(DemandeMagasinTutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.onboarding_button_continue).performClick();
        tutorial.findViewById(R.id.onboarding_button_continue).performClick();
        AppHost.settle();
        ((CheckBox) tutorial.findViewById(R.id.checkbox_has_seen_tuto)).setChecked(true);
        tutorial.findViewById(R.id.onboarding_button).performClick();
        assertTrue(tutorial.isFinishing());

        main.findViewById(R.id.btnCheck).performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof ShopListFragment);
        String list = listed(main, R.id.recycler_view_shop_list);
        // Only shops near Lyon are offered: Croix-Rousse, not Bastille.
        assertTrue(list.contains("Carrefour Market Croix-Rousse") && !list.contains("Bastille"));
        tapRow(main, R.id.recycler_view_shop_list, 0, R.id.cardParent);
        main.findViewById(R.id.shop_detail).findViewById(R.id.checkin_button).performClick();
        AppHost.settle();
        // Checking in at the first row stores shop id 12 and opens the invitations flagged
        // fromDemande.
        assertEquals("12", prefs.getLastCheckIn().getShopId());
        assertTrue(current(main) instanceof InvitationsFragment);
        assertTrue(current(main).getArguments().getBoolean("fromDemande"));

        // A recent check-in opens the invitations at once; an old one asks again, without the tutorial.
        main = fromMenu(R.id.demander_en_magasin_menu_button);
        // Right after a check-in, the menu entry goes straight to the invitations.
        assertTrue(current(main) instanceof InvitationsFragment);
        // A check-in 4 × 3,600,000 ms, four hours, in the past counts as old: btnCheck shows again
        // and no activity is started.
        prefs.saveLastCheckIn(new MonavisCheckIn("12", System.currentTimeMillis() - 4 * 3600000L));
        main = fromMenu(R.id.demander_en_magasin_menu_button);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnCheck).getVisibility());
        assertNull(started(main));
    }

    @Test
    public void participatingShopsFilterByTextAndNearTheMember() throws Exception {
        AppHost.signInMember();
        MainActivity main = fromMenu(R.id.magasins_participants_menu_button);
        String all = listed(main, R.id.recycler_view_magasins_participants);
        // The unfiltered list must give Bastille, Part-Dieu, then Croix-Rousse, and no Bordeaux
        // shop; the message shows the whole list on failure.
        assertTrue(all, all.indexOf("Carrefour City Bastille") < all.indexOf("Carrefour Lyon Part-Dieu")
                && all.indexOf("Carrefour Lyon Part-Dieu") < all.indexOf("Carrefour Market Croix-Rousse"));
        assertFalse(all.contains("Bordeaux"));

        ((EditText) main.findViewById(R.id.edt_search_criteria)).setText("croix");
        // Filtering follows the text as it changes; lower-case croix still finds Croix-Rousse.
        AppHost.settle();
        String found = listed(main, R.id.recycler_view_magasins_participants);
        assertTrue(found.contains("Carrefour Market Croix-Rousse") && !found.contains("Part-Dieu"));

        setLocation(LYON_LAT, LYON_LNG);
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location icon opens the distance list; the sheet opened from its row 1 hides the
        // check-in button.
        main.findViewById(R.id.location_icon).performClick();
        AppHost.settle();
        assertTrue(current(main) instanceof ShopListFragment);
        String near = listed(main, R.id.recycler_view_shop_list);
        assertTrue(near.contains("Carrefour Lyon Part-Dieu") && !near.contains("Bastille"));
        tapRow(main, R.id.recycler_view_shop_list, 1, R.id.cardParent);
        View sheet = main.findViewById(R.id.shop_detail);
        assertEquals("Carrefour Market Croix-Rousse", ((TextView) sheet.findViewById(R.id.shop_name)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.checkin_button).getVisibility());
    }

    /**
     * Id and name are both name; a latitude of 0 stores an empty latitud, meaning no position, and
     * the longitude is always Lyon's, so distance depends on latitude alone.
     */
    private static MonavisShop shop(String name, double latitude) throws Exception {
        return new MonavisShop(new JSONObject().put("id", name).put("tienda", name)
                .put("latitud", latitude == 0 ? "" : String.valueOf(latitude)).put("longitud", String.valueOf(LYON_LNG)));
    }

    @Test
    public void shopListKeepsShopsWithin20KmNearestFirst() throws Exception {
        AppHost.signInMember();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putBoolean("magasinsParticipantsParameter", true);
        args.putDouble("latitudeParameter", LYON_LAT);
        args.putDouble("longitudeParameter", LYON_LNG);
        // 1 degree of latitude is about 111 km: 18.9 km and 21.1 km north, 5.6 km south, no position.
        args.putString("listOfShopsParameter", new Gson().toJson(Arrays.asList(shop("far", LYON_LAT + 0.19),
                shop("edge", LYON_LAT + 0.17), shop("near", LYON_LAT - 0.05), shop("unplaced", 0))));
        // Loads the shop list directly, with the centre and shops in its arguments, bypassing the
        // menu and location steps.
        main.loadFragment("shopListFragmentTag", args);
        AppHost.settle();
        String list = listed(main, R.id.recycler_view_shop_list);
        // far, at about 21.1 km, is dropped by the 20 km limit, while edge, at about 18.9 km,
        // stays.
        assertFalse(list.contains("far"));
        // The shop without position comes first, then near before edge, nearest first.
        assertTrue(list, list.indexOf("unplaced") < list.indexOf("near") && list.indexOf("near") < list.indexOf("edge"));
    }
}
