/*
 * Pairs a composition group with the components whose value ranges apply to it; each SAZComponent
 * carries its own list of SAZSlice ranges.
 */
package com.emp.domain.graphql_values;

import java.util.ArrayList;

public class NutritionContentRangeRules {
    private ArrayList<SAZComponent>components;
    private SAZCompositionGroup compositionGroup;

    /**
     * The group comes first and the components second, the reverse of the field order, and the
     * list is stored as passed rather than copied.
     */
    public NutritionContentRangeRules(SAZCompositionGroup compositionGroup, ArrayList<SAZComponent> components) {
        this.components = components;
        this.compositionGroup = compositionGroup;
    }

    public SAZCompositionGroup getCompositionGroup() {
        return compositionGroup;
    }

    public ArrayList<SAZComponent> getComponents() {
        return components;
    }

    @Override
    public String toString() {
        return "NutritionContentRangeRules{" +
                "compositionGroup=" + compositionGroup +
                ", components=" + components +
                '}';
    }
}
