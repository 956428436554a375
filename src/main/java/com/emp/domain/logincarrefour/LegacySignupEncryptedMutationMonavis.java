package com.emp.domain.logincarrefour;

/**
 * The result of the legacy sign-up mutation: the new user's id, names and monavis id, and the
 * access token of the GraphQL session.
 */
public class LegacySignupEncryptedMutationMonavis {
    private String id;
    private String accessToken;
    private String monavisID;
    private String name;
    private String lastName;

    public LegacySignupEncryptedMutationMonavis(String id, String accessToken, String monavisID, String name, String lastName) {
        this.id = id;
        this.accessToken = accessToken;
        this.monavisID = monavisID;
        this.name = name;
        this.lastName = lastName;
    }

    public String getId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMonavisID() {
        return monavisID;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }
}
