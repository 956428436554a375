/*
 * Immutable title and value pair, both set once in the constructor and read back through getters
 * only.
 */
package com.emp.domain.misc;

/**
 * One title/value row of ListAdapterDescription.
 */
public class DescriptionItemGeneric {
    private String title;
    private String value;

    public DescriptionItemGeneric(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
