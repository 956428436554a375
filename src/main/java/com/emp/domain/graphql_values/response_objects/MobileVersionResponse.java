package com.emp.domain.graphql_values.response_objects;

import com.emp.domain.monavis_ws.check_version.CheckVersionResponse;

/**
 * The GraphQL app-version status ("DEPRECATED" or another) and its message. It extends
 * CheckVersionResponse because the splash publishes it through the same LiveData type as the REST
 * version check.
 */
public class MobileVersionResponse extends CheckVersionResponse {
    private String status;
    private String message;

    public MobileVersionResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
