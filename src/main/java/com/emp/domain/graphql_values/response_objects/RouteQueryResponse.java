package com.emp.domain.graphql_values.response_objects;

/**
 * The questionnaire route of an invitation or evaluation: url is null when there is none to open.
 * status is the raw value of the route status.
 */
public class RouteQueryResponse {
    private String id;
    private String url;
    private String status;

    public RouteQueryResponse(String id, String url, String status) {
        this.id = id;
        this.url = url;
        this.status = status;
    }

    public String getUrl() {
        return url;
    }
}
