/*
 * Request body holding only the user id for a cards lookup.
 */
package com.emp.domain.monavis_ws.user;

public class GetUserCardsBody {

    private String user_id;

    public GetUserCardsBody(String user_id) {
        this.user_id = user_id;
    }

}
