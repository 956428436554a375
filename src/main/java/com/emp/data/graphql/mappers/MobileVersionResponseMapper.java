/*
 * Copies a mobile version query result's status and message into a new MobileVersionResponse, with
 * no other transformation.
 */
package com.emp.data.graphql.mappers;

import com.emp.domain.graphql_values.response_objects.MobileVersionResponse;
import com.emp.monavis.saz.MobileVersionQuery;

public class MobileVersionResponseMapper {

    public static MobileVersionResponse getMobileVersionResponseObject(MobileVersionQuery.MobileVersion input)
    {
        return new MobileVersionResponse(input.status(),input.message());
    }
}
