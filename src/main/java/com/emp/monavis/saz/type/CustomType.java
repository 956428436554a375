/*
 * Names the four custom GraphQL scalars that the input types refer to, pairing each schema name
 * from typeName with the Java class name its values are handled as.
 */
package com.emp.monavis.saz.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom GraphQL scalar types: `DateTime`, `HexColor`, `ID` and `URL`.
 */
public enum CustomType implements ScalarType {
    DATETIME {
        @Override public String typeName() {
            return "DateTime";
        }

        @Override public String className() {
            return "java.lang.Object";
        }
    },HEXCOLOR {
        @Override public String typeName() {
            return "HexColor";
        }

        @Override public String className() {
            return "java.lang.Object";
        }
    },ID {
        @Override public String typeName() {
            return "ID";
        }

        @Override public String className() {
            return "java.lang.String";
        }
    },URL {
        @Override public String typeName() {
            return "URL";
        }

        @Override public String className() {
            return "java.lang.Object";
        }
    }
}
