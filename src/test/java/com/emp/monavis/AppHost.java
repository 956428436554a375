package com.emp.monavis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        String rest = RestStubServer.start(0);
        graphQL = GraphQLStubServer.start(0);
        System.setProperty("monavis.rest.url", rest);
        System.setProperty("monavis.tomtom.url", rest);
        System.setProperty("monavis.graphql.url", graphQL.url());
    }

    public static void stopStubs() throws Exception {
        RestStubServer.stop();
        if (graphQL != null) {
            graphQL.stop();
        }
    }

    /** Runs the main looper in steps of 100 ms of app time until nothing is left, or 20 s pass. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 15 && System.currentTimeMillis() < end) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(20);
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
