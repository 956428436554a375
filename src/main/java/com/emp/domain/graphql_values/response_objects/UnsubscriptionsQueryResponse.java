/*
 * Wraps a list of MonAvisUnsubscriptionsResult. The final field fixes the list reference at
 * construction, but getResults hands out that same ArrayList, so its contents can still change.
 */
package com.emp.domain.graphql_values.response_objects;

import com.emp.domain.graphql_values.custom_objects.MonAvisUnsubscriptionsResult;

import java.util.ArrayList;

public class UnsubscriptionsQueryResponse {
    private final ArrayList<MonAvisUnsubscriptionsResult> results;

    public UnsubscriptionsQueryResponse(ArrayList<MonAvisUnsubscriptionsResult> results) {
        this.results = results;
    }

    public ArrayList<MonAvisUnsubscriptionsResult> getResults() {
        return this.results;
    }
}
