/*
 * Read-only content entry: a code, a quantity as a double with its measure string, and the
 * SAZGroup it belongs to. SAZNutritionInformation keeps a list of these.
 */
package com.emp.domain.graphql_values;

public class SAZContent {
    private String code;
    private double quantity;
    private String measure;
    private SAZGroup group;

    public SAZContent(String code, double quantity, String measure, SAZGroup group) {
        this.code = code;
        this.quantity = quantity;
        this.measure = measure;
        this.group = group;
    }

    public String getCode() {
        return code;
    }

    public String getMeasure() {
        return measure;
    }

    public double getQuantity() {
        return quantity;
    }

    public SAZGroup getGroup() {
        return group;
    }
}
