/*
 * Holds an accolade's code and name, set once, with no getters.
 */
package com.emp.domain.graphql_values;

public class SAZAccolade {
    private String code;
    private String name;

    public SAZAccolade(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
