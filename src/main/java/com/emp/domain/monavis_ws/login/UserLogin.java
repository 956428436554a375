/*
 * Maps a login reply object onto a user profile: card, first name, surnames, token, email, sex,
 * social id and a registration-complete flag. The JSON constructor reads every field with
 * org.json's opt methods, so missing keys give defaults instead of exceptions.
 */
package com.emp.domain.monavis_ws.login;

import org.json.JSONObject;

public class UserLogin {

    private int id;
    private String tarjeta;
    private String nombre;
    private String token;
    private String email;
    private String apellidos;
    private String sex;
    private String idfacebook;
    private String regcomplete;

    /**
     * Leaves all strings null and id 0; only the JSON constructor fills the fields.
     */
    public UserLogin() {
    }

    public UserLogin(JSONObject loginObject) {
        // optInt returns 0 when "id" is missing or not numeric, so id 0 can mean either "absent"
        // or a real zero. A numeric string such as "42" still parses to 42.
        this.id = loginObject.optInt("id");
        // Missing string keys become "" rather than null, so checks on these getters should test
        // for empty.
        this.tarjeta = loginObject.optString("tarjeta");
        this.nombre = loginObject.optString("nombre");
        this.token = loginObject.optString("token");
        this.email = loginObject.optString("email");
        this.apellidos = loginObject.optString("apellidos");
        this.sex = loginObject.optString("sex");
        this.idfacebook = loginObject.optString("idfacebook");
        // regcomplete is kept as raw text, not converted to a boolean.
        this.regcomplete = loginObject.optString("regcomplete");
    }

    public int getId() {
        return id;
    }

    public String getTarjeta() {
        return tarjeta;
    }

    public String getNombre() {
        return nombre;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getSex() {
        return sex;
    }

    public String getIdfacebook() {
        return idfacebook;
    }

    public String getRegcomplete() {
        return regcomplete;
    }

    @Override
    public String toString() {
        // The output includes the token value in full.
        return "UserLogin{" +
                "id=" + id +
                ", tarjeta='" + tarjeta + '\'' +
                ", nombre='" + nombre + '\'' +
                ", token='" + token + '\'' +
                ", email='" + email + '\'' +
                ", apellidos='" + apellidos + '\'' +
                ", sex='" + sex + '\'' +
                ", idfacebook='" + idfacebook + '\'' +
                ", regcomplete='" + regcomplete + '\'' +
                '}';
    }
}
