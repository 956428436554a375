/*
 * Reads a JSON object into a fixed set of values: an ACK built from the nested errnumber, plus id,
 * block, nombre and activation. The JSON constructor fills every field, and the no-argument
 * constructor sets only the ACK.
 */
package com.emp.domain.monavis_ws.signup;

import com.emp.domain.monavis_ws.ACK;

import org.json.JSONObject;

public class GodFatherResponse {

    private int id;
    private int block;
    private String nombre;
    private String activation;
    private ACK ack;

    /**
     * Leaves id and block at 0 and nombre and activation null.
     */
    public GodFatherResponse(){

        ack = new ACK();
    }

    public GodFatherResponse(JSONObject jsonObject){

        // optJSONObject returns null when ACK is absent, so the optInt call then throws
        // NullPointerException. Absent numeric keys give 0 and absent string keys give an empty
        // string.
        ack = new ACK(jsonObject.optJSONObject("ACK").optInt("errnumber"));
        id = jsonObject.optInt("id");
        block = jsonObject.optInt("block");
        nombre = jsonObject.optString("nombre");
        activation = jsonObject.optString("activation");
    }

    public int getId() {
        return id;
    }

    public int getBlock() {
        return block;
    }

    public String getNombre() {
        return nombre;
    }

    public String getActivation() {
        return activation;
    }

    public ACK getAck() {
        return ack;
    }

    @Override
    public String toString() {
        return "GodFatherResponse{" +
                "id=" + id +
                ", block=" + block +
                ", nombre='" + nombre + '\'' +
                ", activation='" + activation + '\'' +
                ", ack=" + ack +
                '}';
    }
}
