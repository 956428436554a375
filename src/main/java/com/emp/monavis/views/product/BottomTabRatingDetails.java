/*
 * A rating summary that inflates its layout in every constructor. setRating shows the numeric
 * rating and slides a bubble horizontally along a bar, in proportion to the rating on a 0 to 5
 * scale.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.monavis.R;

public class BottomTabRatingDetails extends LinearLayout {

    private TextView totalRating;
    private LinearLayout ratingBubble;

    public BottomTabRatingDetails(Context context) {
        super(context);
        init();
    }

    public BottomTabRatingDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomTabRatingDetails(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.bottom_tab_rating_details_layout, this);
        totalRating = findViewById(R.id.total_rating);
        ratingBubble = findViewById(R.id.bubble_rating);
    }

    public void setRating(double rating, int barWidth) {
        totalRating.setText(String.valueOf(rating));
        double maxRating = 5.0;
        // For example, barWidth 300 and rating 4.0 give (300 / 5.0) * 4.0 = 240, so the bubble's
        // left edge sits 240 px from the parent's left; the int cast truncates any fraction toward
        // zero.
        int currentBarPosition = (int)((barWidth/maxRating) * rating);
        ratingBubble.setX(currentBarPosition);
    }
}
