package com.emp.monavis;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.emp.monavis.areas.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: Surefire runs it only when asked with -Dtest=StartApp).
 * It starts the stub servers, launches SplashActivity as the launcher does, with Robolectric as
 * the host, lets it run until it settles and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.startStubs();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            AppHost.settle();
            System.out.println("=== " + splash.getClass().getSimpleName() + " shows:");
            System.out.println(AppHost.screenText(splash));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                System.out.println("=== it started: " + next);
            }
        } finally {
            AppHost.stopStubs();
        }
    }
}
