/*
 * Turns a JSON reply into an acknowledgement plus, on success, a single MonAvisInvitation. The ACK
 * object's errnumber decides the path: zero parses the invitation, any other value copies the
 * error description instead.
 */
package com.emp.domain.monavis_ws.invitations;

import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.domain.monavis_ws.ACK;

import org.json.JSONObject;

public class InvitationDetailResponse {

    private ACK ack;
    private MonAvisInvitation invitation;

    /**
     * The response must contain an "ACK" object. On error the invitation field stays null, so
     * callers should check getAck() first.
     */
    public InvitationDetailResponse(JSONObject response) {
        ack = new ACK(response.optJSONObject("ACK").optInt("errnumber"));
        if (ack.getErrnumber() == 0) {
            invitation = new MonAvisInvitation(response.optJSONObject("userinvitacionesdetalle"));
        } else {
            ack.setDescription(response.optJSONObject("ACK").optString("descripcion"));
        }
    }

    /**
     * Fallback with code 99 and an empty invitation, so getInvitation() is non-null from this
     * constructor.
     */
    public InvitationDetailResponse() {
        ack = new ACK(99);
        invitation = new MonAvisInvitation();
    }

    public ACK getAck() {
        return ack;
    }

    public MonAvisInvitation getInvitation() {
        return invitation;
    }

    @Override
    public String toString() {
        return "InvitationDetailResponse{" +
                "ack=" + ack +
                ", invitation=" + invitation +
                '}';
    }
}
