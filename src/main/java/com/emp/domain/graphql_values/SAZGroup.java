/*
 * Holds a group name; the empty constructor sets it to "" rather than null.
 */
package com.emp.domain.graphql_values;

public class SAZGroup {
    private String name;

    public SAZGroup(String name) {
        this.name = name;
    }

    public SAZGroup() {
        this.name = "";
    }

    public String getName() {
        return name;
    }
}
