package com.emp.domain.graphql_values;

/**
 * The ratings of one star value: name is the star number as text ("1" to "5"), ratio its share of
 * all ratings.
 */
public class SAZCounter {
    private String name;
    private int count;
    private double ratio;

    public SAZCounter(String name, int count, double ratio) {
        this.name = name;
        this.count = count;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public double getRatio() {
        return ratio;
    }
}
