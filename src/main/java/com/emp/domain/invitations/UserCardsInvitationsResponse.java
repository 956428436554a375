/*
 * Parses a user's cards for an invitation from JSON and wraps the reply's error number in an ACK.
 * The no-argument constructor instead gives an ACK built with 99 and an empty list.
 */
package com.emp.domain.invitations;

import com.emp.domain.monavis_ws.ACK;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserCardsInvitationsResponse {
    private ACK ack;
    private ArrayList<UserInvitationsCard> userInvitationsCards;

    public UserCardsInvitationsResponse(JSONObject jsonObject){
        // Requires an ACK object and a userinvitacionestarjetas array; if either is missing, these
        // chained calls throw NullPointerException.
        this.ack= new ACK(jsonObject.optJSONObject("ACK").optInt("errnumber"));
        this.userInvitationsCards = new ArrayList<>();
        // The array is looked up again on each check and inside the body, and each element becomes
        // one UserInvitationsCard in order.
        for(int i = 0; i<jsonObject.optJSONArray("userinvitacionestarjetas").length(); i++){
            this.userInvitationsCards.add(new UserInvitationsCard(jsonObject.optJSONArray("userinvitacionestarjetas").optJSONObject(i)));
        }
    }

    public UserCardsInvitationsResponse(){
        this.ack = new ACK(99);
        this.userInvitationsCards = new ArrayList<>();
    }

    public ACK getAck() {
        return ack;
    }

    public ArrayList<UserInvitationsCard> getUserInvitationsCards() {
        return userInvitationsCards;
    }

    @Override
    public String toString() {
        return "UserCardsInvitationsResponse{" +
                "ack=" + ack +
                ", userInvitationsCards=" + userInvitationsCards +
                '}';
    }
}
