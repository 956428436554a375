/*
 * Turns a JSON reply into an ACK holding the error number, a list of MonAvisInvitation entries and
 * two display flags. The no-argument constructor instead gives a default ACK, both flags false and
 * no list.
 */
package com.emp.domain.invitations;

import com.emp.domain.monavis_ws.ACK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedInvitationsResponse {
    private ACK ack;
    private ArrayList<MonAvisInvitation> invitationArrayList;
    private boolean generateInvitations;
    private boolean showButtonInvitations;

    /**
     * Requires an ACK object and a userinvitaciones array in the JSON: optJSONObject and
     * optJSONArray return null for a missing key, and the chained calls would then throw
     * NullPointerException.
     */
    public FeedInvitationsResponse(JSONObject jsonObject) {
        this.ack = new ACK(jsonObject.optJSONObject("ACK").optInt("errnumber"));
        this.invitationArrayList = new ArrayList<>();
        JSONArray invitationsRawArray = jsonObject.optJSONArray("userinvitaciones");
        // Each array element becomes one invitation in array order, and an element that is not an
        // object is passed on as null.
        for (int i = 0; i < invitationsRawArray.length(); i++) {
            this.invitationArrayList.add(new MonAvisInvitation(invitationsRawArray.optJSONObject(i)));
        }
        this.showButtonInvitations = jsonObject.optBoolean("show_button_invitations");
        this.generateInvitations = jsonObject.optBoolean("generate_invitations");

    }

    /**
     * Leaves invitationArrayList null, so callers must call setInvitationsArrayList or check for
     * null.
     */
    public FeedInvitationsResponse() {
        this.ack = new ACK(0, "");
        this.generateInvitations = false;
        this.showButtonInvitations = false;

    }

    public ACK getAck() {
        return ack;
    }

    public ArrayList<MonAvisInvitation> getInvitationArrayList() {
        return invitationArrayList;
    }

    public boolean isShowButtonInvitations() {
        return showButtonInvitations;
    }

    public boolean isGenerateInvitations() {
        return generateInvitations;
    }

    public void setInvitationsArrayList(ArrayList<MonAvisInvitation> invitationsArrayList) {
        this.invitationArrayList = invitationsArrayList;
    }
}
