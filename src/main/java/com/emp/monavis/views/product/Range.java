/*
 * Immutable pairing of a colour int with a threshold; Scale builds one per slice, using the
 * slice's parsed colour and its max as the threshold.
 */
package com.emp.monavis.views.product;

public class Range {
    private final int color;
    private final double threshold;


    public Range(int color, double threshold) {
        this.color = color;
        this.threshold = threshold;
    }

    public int getColor() {
        return this.color;
    }

    public double getThreshold() {
        return this.threshold;
    }

    @Override
    public String toString() {
        return "Range{" +
                "color=" + color +
                ", threshold=" + threshold +
                '}';
    }
}
