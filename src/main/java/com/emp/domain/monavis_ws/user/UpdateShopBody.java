/*
 * Request body of user id and shop; the constructor takes shop first and sets full_card to "1".
 */
package com.emp.domain.monavis_ws.user;

public class UpdateShopBody {

    private String user_id;
    private String tienda;
    private String full_card;

    public UpdateShopBody(String tienda, String user_id) {
        this.user_id = user_id;
        this.tienda = tienda;
        this.full_card = "1";
    }
}
