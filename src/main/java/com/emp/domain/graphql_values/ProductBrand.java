/*
 * Holds a brand name; the empty constructor, used by SAZProduct, leaves the name null.
 */
package com.emp.domain.graphql_values;

public class ProductBrand {
    private String name;

    public ProductBrand(String name) {
        this.name = name;
    }

    public ProductBrand() {}

    public String getName() {
        return name;
    }
}
