/*
 * Parses a cards lookup reply into an ACK built from the nested error number, plus a list of
 * UserCard entries kept in array order.
 */
package com.emp.domain.monavis_ws.user;

import com.emp.domain.monavis_ws.ACK;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserCardsResponse {

    private ACK ack;
    private ArrayList<UserCard> userCards;

    public UserCardsResponse(JSONObject json) {
        // Expects an "ACK" object; its errnumber is read as an int, and is 0 when absent.
        this.ack = new ACK(json.optJSONObject("ACK").optInt("errnumber"));
        this.userCards = new ArrayList<>();
        for (int i = 0; i < json.optJSONArray("usercards").length(); i++) {
            this.userCards.add(new UserCard(json.optJSONArray("usercards").optJSONObject(i)));
        }
    }

    public UserCardsResponse() {
        // Fallback holding error number 99 and an empty list.
        this.ack = new ACK(99);
        this.userCards = new ArrayList<>();
    }

    public ACK getAck() {
        return ack;
    }

    public ArrayList<UserCard> getUserCards() {
        return userCards;
    }

    @Override
    public String toString() {
        return "UserCardsResponse{" +
                "ack=" + ack +
                ", userCards=" + userCards +
                '}';
    }
}
