/*
 * Wraps a route query response together with a correlation id and a first-time flag, both set
 * after construction. The flag starts false, and correlationId stays null until setCorrelationId
 * is called.
 */
package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.RouteQueryResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class RouteQueryResponseEvaluationEvent {

    /**
     * The response is final, so the correlation id and the flag are the only values that change.
     */
    private final RouteQueryResponse routeQueryResponse;
    private String correlationId;
    private boolean isFirstTime;

    public RouteQueryResponseEvaluationEvent(RouteQueryResponse routeQueryResponse) {
        this.routeQueryResponse = routeQueryResponse;
        this.isFirstTime = false;

    }

    public RouteQueryResponse getRouteQueryResponse() {
        return routeQueryResponse;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setIsFirstTime(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public boolean getIsFirstTime() {
        return isFirstTime;
    }
}
