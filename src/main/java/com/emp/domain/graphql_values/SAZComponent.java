/*
 * Read-only component with a code, a name and its list of SAZSlice ranges;
 * NutritionContentRangeRules holds a list of these for each composition group.
 */
package com.emp.domain.graphql_values;

import java.util.ArrayList;

public class SAZComponent {

    private String code;
    private String name;
    private ArrayList<SAZSlice> slices;

    /**
     * The slices list is stored as given and getSlices returns it by reference, so a caller's
     * later changes to it show through.
     */
    public SAZComponent(String code, String name, ArrayList<SAZSlice> slices) {
        this.code = code;
        this.name = name;
        this.slices = slices;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SAZSlice> getSlices() {
        return slices;
    }

    @Override
    public String toString() {
        return "SAZComponent{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", slices=" + slices +
                '}';
    }
}
