/*
 * Builds the JSON request body for a user's coupon list, using a PaginationObject created with 0
 * and 10.
 */
package com.emp.domain.coupons;

import com.emp.domain.monavis_ws.PaginationObject;

public class CouponsBody {
    private PaginationObject paginationObject;
    private String user_id;

    public CouponsBody(String user_id) {
        this.user_id = user_id;
        paginationObject = new PaginationObject(0, 10);
    }

    @Override
    public String toString() {
        // Every value, the numbers included, is written as a quoted JSON string, and user_id is
        // inserted as is.
        return
                "{"
                        + "\"numrows\":\"" + paginationObject.getNumrows() + "\","
                        + " \"rowinicio\":\"" + paginationObject.getRowinicio() + "\","
                        + " \"user_id\":\"" + user_id + "\""
                + "}";
    }
}
