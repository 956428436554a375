/*
 * Read-only summary of a product's ratings: the count, the average and a display text.
 */
package com.emp.domain.graphql_values;

public class ProductAggregateRating {
    private int ratingCount;
    private double average;
    private String ratingText;

    public ProductAggregateRating(int ratingCount, double average, String ratingText) {
        this.ratingCount = ratingCount;
        this.average = average;
        this.ratingText= ratingText;
    }

    /**
     * Leaves count and average at 0 and ratingText null; SAZProduct uses this constructor for its
     * default rating.
     */
    public ProductAggregateRating() {

    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getRatingText() {
        return ratingText;
    }

    public double getAverage() {
        return average;
    }
}
