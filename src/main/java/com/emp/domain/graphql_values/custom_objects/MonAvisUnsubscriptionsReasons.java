package com.emp.domain.graphql_values.custom_objects;

/**
 * A reason the user picked for leaving. For the "others" reason, name holds the user's own text.
 */
public class MonAvisUnsubscriptionsReasons {
    private String code;
    private String name;

    public MonAvisUnsubscriptionsReasons(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MonAvisUnsubscriptionsReasons{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
