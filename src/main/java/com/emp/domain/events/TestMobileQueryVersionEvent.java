package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.MobileVersionResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class TestMobileQueryVersionEvent {
    /**
     * Holds the version response exactly as it was passed in.
     */
    private MobileVersionResponse response;

    public TestMobileQueryVersionEvent(MobileVersionResponse response) {
        this.response = response;
    }

    public MobileVersionResponse getResponse() {
        return response;
    }
}
