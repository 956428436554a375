package com.emp.monavis.utils;

import android.content.Context;

/**
 * Unit conversions for sizes set from code.
 */
public class MeasureConverter {

    /**
     * Density-independent pixels to pixels, rounded: 1 dp at density 2 gives 2 px.
     */
    public static int dip2pix(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
