/*
 * Read-only pair of a type name and a code that identify the group a NutritionContentRangeRules
 * applies to.
 */
package com.emp.domain.graphql_values;

public class SAZCompositionGroup {
    private String typeName;
    private String code;

    /**
     * The constructor takes typeName first, while toString prints code first.
     */
    public SAZCompositionGroup(String typeName, String code) {
        this.typeName = typeName;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return "SAZCompositionGroup{" +
                "code='" + code + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
