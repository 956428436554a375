/*
 * Holds the ACK of a coupon cancellation reply, taken from the reply's "ACK" object (error number
 * and description), or code 8 when built without a reply.
 */
package com.emp.domain.coupons;

import com.emp.domain.monavis_ws.ACK;

import org.json.JSONObject;

public class CouponCancellationResponse {
    private ACK ack;

    public CouponCancellationResponse() {
        ack = new ACK(8);
    }

    public CouponCancellationResponse(JSONObject object) {
        ack = new ACK(object.optJSONObject("ACK").optInt("errnumber"), object.optJSONObject("ACK").optString("descripcion"));
    }

    public ACK getAck() {
        return ack;
    }
}
