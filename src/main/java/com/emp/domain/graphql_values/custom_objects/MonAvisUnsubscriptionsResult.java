/*
 * Immutable code and name pair for one offered reason; toString prints both values for logging.
 */
package com.emp.domain.graphql_values.custom_objects;

/**
 * A reason for leaving, as offered by the server.
 */
public class MonAvisUnsubscriptionsResult {
    private String code;
    private String name;

    public MonAvisUnsubscriptionsResult(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Both values are quoted, so a null one prints as 'null'.
        return "MonAvisUnsubscriptionsResult{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
