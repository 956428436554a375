/*
 * Read-only label with a name, description, font code and group; SAZProduct keeps these in its
 * labels list.
 */
package com.emp.domain.graphql_values;

public class SAZLabel {
    private String name;
    private String description;
    private String fontCode;
    private SAZGroup group;

    /**
     * When TagItem is built from a label, it copies name to tagName and fontCode to tagImage, and
     * description and group are not carried over.
     */
    public SAZLabel(String name, String description, String fontCode, SAZGroup group) {
        this.name = name;
        this.description = description;
        this.fontCode = fontCode;
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFontCode() {
        return fontCode;
    }

    public SAZGroup getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return "SAZLabel{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", fontCode='" + fontCode + '\'' +
                ", group=" + group +
                '}';
    }
}
