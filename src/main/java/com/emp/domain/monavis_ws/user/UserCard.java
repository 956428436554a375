/*
 * Holds one card entry with plain, main, masked and encrypted values, built either from a JSON
 * object or directly from four strings.
 */
package com.emp.domain.monavis_ws.user;

import org.json.JSONObject;

public class UserCard {

    private String card;
    private String main;
    private String maskedCard;
    private String encryptedCard;

    /**
     * The JSON key "principal" fills main and "encrypt_card" fills encryptedCard; any missing key
     * yields an empty string.
     */
    public UserCard(JSONObject json) {
        this.card = json.optString("card");
        this.main = json.optString("principal");
        this.maskedCard = json.optString("masked_card");
        this.encryptedCard = json.optString("encrypt_card");
    }

    public UserCard(String card, String main, String maskedCard,String encryptedCard) {
        this.card = card;
        this.main = main;
        this.maskedCard = maskedCard;
        this.encryptedCard = encryptedCard;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public String getEncryptedCard(){
        return encryptedCard;
    }

    public String getCard() {
        return card;
    }

    public String getMain() {
        return main;
    }

    @Override
    public String toString() {
        // Prints only card and main, leaving out the masked and encrypted values.
        return "UserCard{" +
                "card='" + card + '\'' +
                ", main='" + main + '\'' +
                '}';
    }
}
