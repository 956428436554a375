/*
 * Maps the comment status strings sent by the GraphQL server onto enum constants, with $UNKNOWN
 * taking any string not listed.
 */
package com.emp.monavis.saz.type;

/**
 * Comment status
 */
public enum CommentStatus {
    PUBLISHED("PUBLISHED"),
    REJECTED("REJECTED"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    CommentStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Matches case-sensitively by a linear scan, so null or an unlisted string such as "published"
     * yields $UNKNOWN.
     */
    public static CommentStatus safeValueOf(String rawValue) {
        for (CommentStatus enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
