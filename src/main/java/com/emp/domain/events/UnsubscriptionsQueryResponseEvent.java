package com.emp.domain.events;

import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsResult;

import java.util.ArrayList;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class UnsubscriptionsQueryResponseEvent {
    /**
     * The list is stored by reference, not copied, so changes made by the caller stay visible.
     */
    private final ArrayList<MonAvisUnsubscriptionsResult> unsubscriptionsQueryResponse;

    /**
     * A null list is stored as given and is later returned as null.
     */
    public UnsubscriptionsQueryResponseEvent(ArrayList<MonAvisUnsubscriptionsResult> unsubscriptionsQueryResponse) {
        this.unsubscriptionsQueryResponse = unsubscriptionsQueryResponse;
    }

    public ArrayList<MonAvisUnsubscriptionsResult> getUnsubscriptionsQueryResponse() {
        return unsubscriptionsQueryResponse;
    }


}
