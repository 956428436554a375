package com.emp.monavis.legacy.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom GraphQL scalar types of the legacy schema: only `ID`, read and written as a String.
 */
public enum CustomType implements ScalarType {
    ID {
        @Override public String typeName() {
            return "ID";
        }

        @Override public String className() {
            return "java.lang.String";
        }
    }
}
