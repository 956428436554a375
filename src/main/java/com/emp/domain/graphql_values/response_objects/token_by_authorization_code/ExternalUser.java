/*
 * Holds an external user's last-modification value and profile, with plain getters and setters.
 */
package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

public class ExternalUser {
    /**
     * Both fields have package-private access, so other classes in this package can read and write
     * them without the accessors; lastModification defaults to zero and profileObject to null.
     */
    long lastModification;
    ProfileObject profileObject;

    public long getLastModification() {
        return lastModification;
    }

    public void setLastModification(long lastModification) {
        this.lastModification = lastModification;
    }

    public ProfileObject getProfileObject() {
        return profileObject;
    }

    public void setProfileObject(ProfileObject profileObject) {
        this.profileObject = profileObject;
    }

    @Override
    public String toString() {
        return "ExternalUser{" +
                "lastModification=" + lastModification +
                ", profileObject=" + profileObject +
                '}';
    }
}
