/*
 * Read-only comment text, a creation time kept as a string, and a certified flag.
 */
package com.emp.domain.graphql_values;

public class SAZComment {
    private String text;
    private String createdAt;
    /**
     * This field is package-private rather than private, so classes in this package can read or
     * change it without the getter.
     */
    boolean certified;

    public SAZComment(String text, String createdAt, boolean certified) {
        this.text = text;
        this.createdAt = createdAt;
        this.certified = certified;
    }

    public String getText() {
        return text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isCertified() {
        return certified;
    }
}
