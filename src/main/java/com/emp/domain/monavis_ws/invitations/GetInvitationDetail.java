/*
 * Pairs an invitation id with a user id, both set only by the constructor.
 */
package com.emp.domain.monavis_ws.invitations;

public class GetInvitationDetail {

    private String id;
    private String user_id;

    public GetInvitationDetail(String id, String user_id) {
        this.id = id;
        this.user_id = user_id;
    }
}
