/*
 * Sort direction as sent to the GraphQL server, with $UNKNOWN taking any reply string not listed.
 */
package com.emp.monavis.saz.type;

/**
 * Order
 */
public enum Order {
    ASC("ASC"),
    DESC("DESC"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Order(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Exact match only, so "asc" or null returns $UNKNOWN.
     */
    public static Order safeValueOf(String rawValue) {
        for (Order enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
