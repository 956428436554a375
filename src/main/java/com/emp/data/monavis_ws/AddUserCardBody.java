/*
 * Holds a card to attach to a user and serializes it by hand into a JSON request body through
 * toString.
 */
package com.emp.data.monavis_ws;

public class AddUserCardBody {

    private String user_id;
    private String tipo;
    private String tarjeta;

    public AddUserCardBody(String user_id, String tipo, String tarjeta) {
        this.user_id = user_id;
        this.tipo = tipo;
        this.tarjeta = tarjeta;
    }

    @Override
    public String toString() {
        // tipo is written without quotes, so "2" appears as "tipo":2. full_card is always the
        // string "1".
        return "{\"user_id\":\"" + user_id + "\", \"tipo\":" + tipo + ", \"full_card\":\"1\", \"tarjeta\":\"" + tarjeta + "\"}";
    }
}
