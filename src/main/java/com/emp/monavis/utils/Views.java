package com.emp.monavis.utils;

import android.view.View;

/**
 * Visibility helpers for several views at once.
 */
public class Views {

    public static void makeVisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void makeGone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Gone views become visible and the others gone, e.g. to swap an icon and a panel.
     */
    public static void toggleGone(View... views) {
        for (View view : views) {
            view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}
