/*
 * Read-only pair of a class name and a unicode string.
 */
package com.emp.domain.graphql_values;

public class SAZUnicodes {
    private String className;
    private String unicode;

    /**
     * Both values are stored exactly as given, and toString prints each of them in quotes.
     */
    public SAZUnicodes(String className, String unicode) {
        this.className = className;
        this.unicode = unicode;
    }


    public String getClassName() {
        return className;
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public String toString() {
        return "SAZUnicodes{" +
                "className='" + className + '\'' +
                ", unicode='" + unicode + '\'' +
                '}';
    }
}
