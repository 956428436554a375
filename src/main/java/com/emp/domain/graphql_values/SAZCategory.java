/*
 * Read-only category id and name; the empty constructor, used as SAZProduct's default, leaves both
 * null.
 */
package com.emp.domain.graphql_values;

public class SAZCategory {
    private String id;
    private String name;

    public SAZCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SAZCategory() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
