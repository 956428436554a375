package com.emp.domain.graphql_values;

/**
 * Starts empty ("" for both), so views can read it when the product has none.
 */
public class SAZMeasureInformation {
    private String text = "";
    private String label = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
