/*
 * Carries one user id, set only in the constructor, with no accessors.
 */
package com.emp.data.monavis_ws.invitations;

public class FeedInvitationsBody {
    private String user_id;

    public FeedInvitationsBody(String user_id) {
        this.user_id = user_id;
    }
}
