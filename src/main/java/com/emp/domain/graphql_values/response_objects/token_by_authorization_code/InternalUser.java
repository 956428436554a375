/*
 * Mutable holder filled field by field through setters. Only the id, name, last name, conditions
 * and legacy context have getters, so username, active, role and the communications flag can be
 * read back only through toString.
 */
package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

/**
 * The panel's own account of a signed-in user; conditions tells whether the user has accepted the
 * panel's conditions.
 */
public class InternalUser {
    private String id;
    private String username;
    private String name;
    private String lastName;
    /**
     * Booleans stay false until they are set, so a conditions flag that was never set reads as not
     * accepted.
     */
    private boolean active;
    private String role;
    private boolean communicationsPolicy;
    private boolean conditions;
    /**
     * The only nested object; it stays null until set, and toString leaves it out.
     */
    private LegacyContext legacyContext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setCommunicationsPolicy(boolean communicationsPolicy) {
        this.communicationsPolicy = communicationsPolicy;
    }

    public boolean isConditions() {
        return conditions;
    }

    public void setConditions(boolean conditions) {
        this.conditions = conditions;
    }

    public LegacyContext getLegacyContext() {
        return legacyContext;
    }

    public void setLegacyContext(LegacyContext legacyContext) {
        this.legacyContext = legacyContext;
    }

    @Override
    public String toString() {
        // Prints every scalar field but not legacyContext; strings are quoted, so a null one shows
        // as 'null'.
        return "InternalUser{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", active=" + active +
                ", role='" + role + '\'' +
                ", communicationsPolicy=" + communicationsPolicy +
                ", conditions=" + conditions +
                '}';
    }
}
