/*
 * Parses a coupon-list reply into the ACK error number and one MonavisCoupon per entry of the
 * "usercupones" array. The no-arg constructor gives an empty list with ACK code 99.
 */
package com.emp.domain.coupons;

import com.emp.domain.monavis_ws.ACK;

import java.util.ArrayList;

import org.json.JSONObject;

public class CouponsResponse {
    private ACK ack;
    private ArrayList<MonavisCoupon> coupons;

    public CouponsResponse() {
        coupons = new ArrayList<>();
        ack = new ACK(99);
    }

    public CouponsResponse(JSONObject object) {
        ack = new ACK(object.optJSONObject("ACK").optInt("errnumber"));
        coupons = new ArrayList<>();
        // A missing array leaves the list empty rather than null, so callers can iterate without a
        // check.
        if (object.optJSONArray("usercupones") != null) {
            for (int i = 0; i < object.optJSONArray("usercupones").length(); i++) {
                coupons.add(new MonavisCoupon(object.optJSONArray("usercupones").optJSONObject(i)));
            }
        }
    }

    public ACK getAck() {
        return ack;
    }

    public ArrayList<MonavisCoupon> getCoupons() {
        return coupons;
    }

    @Override
    public String toString() {
        return "CouponsResponse{" +
                "ack=" + ack +
                ", coupons=" + coupons +
                '}';
    }
}
