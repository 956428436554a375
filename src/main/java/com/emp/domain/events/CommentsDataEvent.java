/*
 * Carries the state of a comments request for one product ean: sort order and field, page number,
 * a first-time flag and a star filter. The page and the flag can be changed after creation through
 * setters; the other fields are final.
 */
package com.emp.domain.events;

import java.util.ArrayList;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class CommentsDataEvent {
    private int currentPage;
    private final String currentOrder;
    private final String currentField;
    private final String ean;
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getFilterStars.
     */
    private final ArrayList<Integer> filterStars;
    private boolean firstTime;

    /**
     * currentOrder comes before currentField in the argument list, and both are Strings, so
     * passing them swapped compiles without error.
     */
    public CommentsDataEvent(String ean, String currentOrder, String currentField, int currentPage, boolean firstTime, ArrayList<Integer> filterStars) {
        this.ean = ean;
        this.currentPage = currentPage;
        this.firstTime = firstTime;
        this.currentOrder = currentOrder;
        this.currentField = currentField;

        this.filterStars = filterStars;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getCurrentField() {
        return currentField;
    }

    public String getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public ArrayList<Integer> getFilterStars() {
        return filterStars;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public String getEan() {
        return ean;
    }
}
