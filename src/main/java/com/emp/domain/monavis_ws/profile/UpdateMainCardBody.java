/*
 * Holds an encrypted card string and a user id, both set once in the constructor, with no
 * accessors.
 */
package com.emp.domain.monavis_ws.profile;

public class UpdateMainCardBody {

    private String encrypt_card;
    private String user_id;

    public UpdateMainCardBody(String encrypt_card, String user_id) {
        this.encrypt_card = encrypt_card;
        this.user_id = user_id;
    }
}
