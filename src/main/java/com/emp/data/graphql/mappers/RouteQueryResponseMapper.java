/*
 * Builds a RouteQueryResponse from a legacy route result, passing id and url through and storing
 * the status enum's raw value.
 */
package com.emp.data.graphql.mappers;

import com.emp.domain.graphql_values.response_objects.RouteQueryResponse;
import com.emp.monavis.legacy.RouteQuery;

public class RouteQueryResponseMapper {
    public static RouteQueryResponse getRouteQueryResponseObject (RouteQuery.Route input)
    {
        return new RouteQueryResponse(input.id(), input.url(), input.status().rawValue());
    }
}
