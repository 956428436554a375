/*
 * Builds the JSON body of a coupon redemption request from a date, a user id, a coupon id and a
 * card value formed by putting the store in front of the card.
 */
package com.emp.domain.coupons;

public class RedeemCouponBody {
    private String date;
    private String encrypt_card;
    private String couponId;
    private String userId;

    public RedeemCouponBody(String card, String store, String date, long couponId, String userId) {
        // The store comes first: store "12" and card "345" give "12345".
        this.encrypt_card = store + card;
        this.couponId = "" + couponId;
        this.date = date;
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The id goes out as a bare JSON number, while the other three values are quoted strings.
        return
                "{"
                        + "\"fecha\":\"" + date + "\","
                        + " \"user_id\":\"" + userId + "\","
                        + "\"encrypt_card\":\"" + encrypt_card + "\","
                        + " \"id\":" + couponId
                        + "}";
    }
}
