/*
 * Carries one department number, set only through the constructor.
 */
package com.emp.domain.monavis_ws.profile;

public class FeedRegionsBody {

    private int department;

    public FeedRegionsBody(int department) {
        this.department = department;
    }
}
