/*
 * Read-only numeric rating value held by a comment result.
 */
package com.emp.domain.graphql_values;

public class SAZRating {
     private double value;

    public SAZRating(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
