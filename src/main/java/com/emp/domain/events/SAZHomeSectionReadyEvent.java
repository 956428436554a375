package com.emp.domain.events;

import com.emp.domain.graphql_values.custom_objects.home.SAZHomeSection;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class SAZHomeSectionReadyEvent {
    /**
     * Holds the home section exactly as it was passed in.
     */
    private SAZHomeSection sazHomeSection;

    public SAZHomeSectionReadyEvent(SAZHomeSection sazHomeSection) {
        this.sazHomeSection = sazHomeSection;
    }

    public SAZHomeSection getSazHomeSection() {
        return sazHomeSection;
    }
}
