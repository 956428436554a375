/*
 * Wraps a single user id that is set in the constructor and has no accessor.
 */
package com.emp.domain.monavis_ws.profile;

public class UserProfileDataBody {

    private String user_id;

    public UserProfileDataBody(String user_id) {
        this.user_id = user_id;
    }
}
