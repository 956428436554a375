package com.emp.domain.events;

import com.emp.domain.graphql_values.response_objects.RouteQueryResponse;

/**
 * Class that stores informatión related to an event that is happening in the system
 */
public class RouteQueryResponseEvent {

    /**
     * Fixed at construction. The correlationId starts as null.
     */
    private final RouteQueryResponse routeQueryResponse;
    private String correlationId;

    public RouteQueryResponseEvent(RouteQueryResponse routeQueryResponse) {
        this.routeQueryResponse = routeQueryResponse;
    }

    public RouteQueryResponse getRouteQueryResponse() {
        return routeQueryResponse;
    }

    /**
     * Until this setter is called, getCorrelationId returns null.
     */
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getCorrelationId() {
        return correlationId;
    }
}
