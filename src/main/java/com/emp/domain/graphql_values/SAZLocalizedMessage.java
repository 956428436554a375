package com.emp.domain.graphql_values;

/**
 * A text for a code, kept in prefs as JSON.
 */
public class SAZLocalizedMessage {
    private String code;
    private String message;

    public SAZLocalizedMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
