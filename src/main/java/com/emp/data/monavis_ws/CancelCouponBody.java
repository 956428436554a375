/*
 * Holds a coupon cancellation and writes it as JSON in toString. For example, userId u1, id 5 and
 * motivo 3 give {"user_id":"u1", "id":5, "motivo":3}.
 */
package com.emp.data.monavis_ws;

public class CancelCouponBody {

    private long id;
    private String userId;
    private int motivo;

    public CancelCouponBody(String userId, long id, int motivo) {
        this.id = id;
        this.userId = userId;
        this.motivo = motivo;
    }

    @Override
    public String toString() {
        return "{\"user_id\":\"" + userId + "\", \"id\":" + id + ", \"motivo\":" + motivo + "}";
    }

}
