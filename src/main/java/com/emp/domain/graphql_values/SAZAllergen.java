/*
 * Read-only allergen entry with a label, a font code and the typename argument stored in
 * __typename. TagItem copies label into tagName and fontCode into tagImage when it is built from
 * an allergen.
 */
package com.emp.domain.graphql_values;

public class SAZAllergen {
    private String label;
    private String fontCode;
    private String __typename;

    public SAZAllergen(String label, String fontCode, String typename) {
        this.label = label;
        this.fontCode = fontCode;
        this.__typename = typename;
    }

    public String getLabel() {
        return label;
    }

    public String getFontCode() {
        return fontCode;
    }

    public String get__typename() {
        return __typename;
    }

    @Override
    public String toString() {
        return "SAZAllergen{" +
                "label='" + label + '\'' +
                ", fontCode='" + fontCode + '\'' +
                ", __typename='" + __typename + '\'' +
                '}';
    }
}
