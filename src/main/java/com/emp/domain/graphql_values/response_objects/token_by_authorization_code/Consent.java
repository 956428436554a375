package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

/**
 * A consent of the retailer profile. The login reads none, so it has no fields yet.
 */
public class Consent {
}
