/*
 * Turns a status JSON object into counters, a registration flag, card data, links and a money
 * total, all read once in the constructor and exposed through getters. Missing or non-numeric int
 * keys become 0 and missing string keys become empty strings, so no String field is left null
 * after parsing. Most keys are read under a single name; credits alone checks two.
 */
package com.emp.domain.status;

import org.json.JSONObject;

public class FeedStatus {

    private int credits;
    private int numInvitations;
    private int numCoupons;
    private int numEvaluations;
    private int numMissions;
    private int numMessages;
    private int mail_invitations;
    private boolean regComplete;
    private String card;
    private String shopId;
    private String couponsHistoryURL;
    private String extraCreditsHistoryUrl;
    private String unSubscribeUrl;
    private String maskedCard;
    private double totalMoneySaved;

    /**
     * Each field is filled once here; there are no setters, so the object does not change after
     * construction.
     */
    public FeedStatus(JSONObject json) {
        // Credits may come under "credits" or "creditos"
        if(json.optInt("credits") != 0){
            this.credits = json.optInt("credits");
        } else {
            this.credits = json.optInt("creditos");
        }

        this.numInvitations = json.optInt("num_invitaciones");
        this.numCoupons = json.optInt("num_cupones");
        this.numEvaluations = json.optInt("num_evaluaciones");
        this.numMissions = json.optInt("num_misiones");
        this.numMessages = json.optInt("num_mensajes");
        // Only the exact value 1 counts as complete; 0, 2 or a missing key all give false.
        this.regComplete = (json.optInt("regcomplete") == 1);
        this.card = json.optString("card");
        this.shopId = json.optString("shop_id");
        // The explicit default of 0 makes a missing total read as 0.0 rather than NaN, which
        // optDouble without a default would return.
        this.totalMoneySaved = json.optDouble("total_money_saved",0);
        this.couponsHistoryURL = json.optString("coupons_history_url");
        // Read from "invitaciones_mail", a key separate from the "num_invitaciones" count above.
        this.mail_invitations = json.optInt("invitaciones_mail");
        this.unSubscribeUrl = json.optString("unsuscribe_url");
        this.extraCreditsHistoryUrl = json.optString("extra_credits_history_url");
        this.maskedCard = json.optString("masked_card");
    }

    public int getMail_invitations() {
        return mail_invitations;
    }

    public String getExtraCreditsHistoryUrl() {
        return extraCreditsHistoryUrl;
    }

    public String getUnSubscribeUrl() {
        return unSubscribeUrl;
    }

    public int getCredits() {
        return credits;
    }

    public int getNumInvitations() {
        return numInvitations;
    }

    public int getNumCoupons() {
        return numCoupons;
    }

    public int getNumEvaluations() {
        return numEvaluations;
    }

    public int getNumMissions() {
        return numMissions;
    }

    public int getNumMessages() {
        return numMessages;
    }

    public boolean isRegComplete() {
        return regComplete;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public String getCard() {
        return card;
    }

    public String getShopId() {
        return shopId;
    }

    public String getCouponsHistoryURL() {
        return couponsHistoryURL;
    }

    public double getTotalMoneySaved() {
        return totalMoneySaved;
    }

    @Override
    public String toString() {
        // Lists every field, including the card and masked card values.
        return "FeedStatus{" +
                "credits=" + credits +
                ", numInvitations=" + numInvitations +
                ", numCoupons=" + numCoupons +
                ", numEvaluations=" + numEvaluations +
                ", numMissions=" + numMissions +
                ", numMessages=" + numMessages +
                ", mail_invitations=" + mail_invitations +
                ", regComplete=" + regComplete +
                ", card='" + card + '\'' +
                ", shopId='" + shopId + '\'' +
                ", couponsHistoryURL='" + couponsHistoryURL + '\'' +
                ", extraCreditsHistoryUrl='" + extraCreditsHistoryUrl + '\'' +
                ", unSubscribeUrl='" + unSubscribeUrl + '\'' +
                ", maskedCard='" + maskedCard + '\'' +
                ", totalMoneySaved=" + totalMoneySaved +
                '}';
    }
}
