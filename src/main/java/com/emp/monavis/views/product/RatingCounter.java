/*
 * Shows one row of a rating breakdown: a number of star icons, the share of ratings as a
 * percentage, and two progress bars set to that share. Only the constructor taking starCount and
 * quota inflates and fills the row. reactToClick toggles a selected state, which it shows by
 * halving the row's opacity.
 */
package com.emp.monavis.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.emp.monavis.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RatingCounter extends LinearLayout {

    private String name;
    private boolean isSelected;
    private LinearLayout starsContainer;
    private TextView quota;
    private ProgressBar progressBar;

    public RatingCounter(Context context) {
        super(context);
    }

    public RatingCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RatingCounter(Context context, String starCount, double quota) {
        super(context);
        inflate(getContext(), R.layout.content_product_detail_opinions_rating_counter, this);

        starsContainer = findViewById(R.id.stars_container);
        this.quota = findViewById(R.id.quota);
        progressBar = findViewById(R.id.progressBar1);

        this.name = starCount;
        this.isSelected = false;

        // starCount must be a decimal integer string; "4" adds four star icons.
        for (int i = 0; i < Integer.parseInt(starCount); i++) {
            ImageView starImage = new ImageView(context);
            starImage.setImageResource(R.drawable.ic_star);
            starsContainer.addView(starImage);
        }
        // quota is scaled by 100, so 0.256 becomes 25.6 and is shown as "25.6%", with at most one
        // decimal and half-up rounding.
        double roundedQuota = quota * 100;
        DecimalFormat df;
        if (roundedQuota > 9) {
            df = new DecimalFormat("##.#");
        } else {
            df = new DecimalFormat("#.#");
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        this.quota.setText(String.format("%s%%", df.format(roundedQuota)));

        // Both bars get the whole-number part of the percentage, so 25.6 gives 25, and anything
        // below 1 gives 0.
        final int progress = roundedQuota >= 1 ? (int) roundedQuota : 0;
        progressBar.setProgress(progress);
        ((ProgressBar) findViewById(R.id.progressBar2)).setProgress(progress);
    }

    public void reactToClick() {
        isSelected = !isSelected;
        if (isSelected) {
            this.setAlpha(0.5f);
        } else {
            this.setAlpha(1f);
        }
    }

    /**
     * Overrides View.isSelected() to return this toggle rather than the state set through
     * setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }
}
