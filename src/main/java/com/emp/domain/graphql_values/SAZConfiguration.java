package com.emp.domain.graphql_values;

/**
 * One key/value setting, kept in prefs as JSON.
 */
public class SAZConfiguration {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
