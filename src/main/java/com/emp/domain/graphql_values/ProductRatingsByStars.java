/*
 * Holds a total rating count and a list of per-star counters, and the setters can replace both.
 */
package com.emp.domain.graphql_values;

import java.util.ArrayList;

public class ProductRatingsByStars {
    private int total;
    private ArrayList<SAZCounter> counters;

    public ProductRatingsByStars(int total, ArrayList<SAZCounter> counters) {
        this.total = total;
        this.counters = counters;
    }

    /**
     * Leaves total at 0 and counters null until setCounters is called, so callers must check the
     * list before iterating it.
     */
    public ProductRatingsByStars() {

    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<SAZCounter> getCounters() {
        return counters;
    }

    public void setCounters(ArrayList<SAZCounter> counters) {
        this.counters = counters;
    }
}
