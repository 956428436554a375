/*
 * Reads one card entry from JSON: an int id, the card string, an is_used flag, and masked and
 * encrypted card strings, all exposed through getters only.
 */
package com.emp.domain.invitations;

import org.json.JSONObject;

public class UserInvitationsCard {
    private int invitationID;
    private String card;
    private boolean isUsed;
    private String maskedCard;
    private String encryptCard;

    public UserInvitationsCard(JSONObject jsonObject) {
        // The JSON id is stored as invitationID; a missing or non-numeric id reads as zero.
        this.invitationID = jsonObject.optInt("id");
        this.card = jsonObject.optString("card");
        this.isUsed = jsonObject.optBoolean("is_used");
        this.maskedCard = jsonObject.optString("masked_card");
        this.encryptCard = jsonObject.optString("encrypt_card");
    }

    public int getInvitationID() {
        return invitationID;
    }

    public String getCard() {
        return card;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public String getEncryptCard() {
        return encryptCard;
    }

    /**
     * Prints only invitationID, card and isUsed; maskedCard and encryptCard are left out.
     */
    @Override
    public String toString() {
        return "UserInvitationsCard{" +
                "invitationID=" + invitationID +
                ", card='" + card + '\'' +
                ", isUsed=" + isUsed +
                '}';
    }
}
