package com.emp.monavis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.emp.monavis.areas.home.HomeFragment;
import com.emp.monavis.areas.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts as the host starts it: the splash plays its animation, asks check_version and
 * ends on the screen the gate's answer calls for; MainActivity, for a stored signed-in member,
 * shows its home screen with the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startStubs();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stopStubs();
    }

    @Test
    public void splashEndsOnTheFuneralScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.funeral_screen).getVisibility());

        AppHost.settle();

        assertEquals(View.VISIBLE, splash.findViewById(R.id.funeral_screen).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.not_up_to_date_screen).getVisibility());
        assertTrue(AppHost.screenText(splash).contains(splash.getString(R.string.funeral_screen_title_text)));
    }

    @Test
    public void mainActivityShowsHomeWithTheBottomBar() throws Exception {
        AppHost.signInMember();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();

        assertNotNull(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElse(null));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_bar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.invitations_button).getVisibility());
    }
}
