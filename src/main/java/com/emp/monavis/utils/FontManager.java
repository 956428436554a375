package com.emp.monavis.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from the app's assets, once per path.
 */
public class FontManager {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * path is relative to the assets folder, e.g. "fonts/monavis.ttf".
     */
    public static synchronized Typeface getTypeface(Context context, String path) {
        Typeface typeface = CACHE.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            CACHE.put(path, typeface);
        }
        return typeface;
    }
}
