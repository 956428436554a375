/*
 * Turns a list of slices into coloured Ranges. Each slice's colour string is parsed with
 * Color.parseColor and its max becomes the threshold. The lower bound is kept truncated to int, so
 * 2.7 becomes 2.
 */
package com.emp.monavis.views.product;

import android.graphics.Color;

import com.emp.domain.graphql_values.SAZSlice;

import java.util.ArrayList;
import java.util.List;

public class Scale {
    private final int min;
    private final List<Range> ranges;

    public Scale(float min, List<SAZSlice> slices) {
        this.min = (int) min;
        this.ranges = new ArrayList<Range>();

        for (int i = 0; i < slices.size(); i++) {
            this.ranges.add(new Range(Color.parseColor(slices.get(i).getColor()), slices.get(i).getMax()));
        }
    }

    public int getMin() {
        return min;
    }

    /**
     * Scans for the largest threshold starting from 0, so an empty scale, or one with only
     * negative thresholds, returns 0.
     */
    public double getMax() {
        double maxThreshold = 0;

        for (Range range : ranges) {
            if (range.getThreshold() > maxThreshold) {
                maxThreshold = range.getThreshold();
            }
        }

        return maxThreshold;
    }

    public List<Range> getRanges() {
        return ranges;
    }

    @Override
    public String toString() {
        return "Scale{" +
                "min=" + min +
                ", ranges=" + ranges.toString() +
                '}';
    }

}
