/*
 * Covers every constructor that a layout or code may use, so each instance ends up as an indicator
 * that ignores touch input.
 */
package com.emp.monavis.views.FlexibleRatingBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating shown on products and opinions (0 to 5, set with setRating). Read-only.
 */
public class FlexibleRatingBar extends AppCompatRatingBar {

    public FlexibleRatingBar(Context context) {
        super(context);
        setIsIndicator(true);
    }

    public FlexibleRatingBar(Context context, AttributeSet attrs) {
        // Called after super, so it overrides any isIndicator value that the layout's attributes
        // set.
        super(context, attrs);
        setIsIndicator(true);
    }

    public FlexibleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIsIndicator(true);
    }
}
