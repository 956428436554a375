/*
 * Reads a login reply from JSON: the status strings ack, errnumber and description, plus a
 * UserData built from the data object when that object is present, with the reply's time copied
 * onto it.
 */
package com.emp.domain.invitations;

import com.emp.domain.monavis_ws.UserData;

import org.json.JSONObject;

public class LoginResponse {
    private UserData data;
    /**
     * The no-argument constructor leaves ack and errnumber non-null, while description and data
     * stay null.
     */
    private String ack = "";
    private String errnumber = "";
    private String description;

    public LoginResponse() {
    }

    public LoginResponse(JSONObject jsonObject) {
        this.ack = jsonObject.optString("ack");
        this.errnumber = jsonObject.optString("errnumber");
        this.description = jsonObject.optString("description");
        // data stays null when the reply has no data object, so callers must check getData; a
        // missing time reads as zero.
        if(jsonObject.optJSONObject("data") != null) {
            this.data = new UserData(jsonObject.optJSONObject("data"));
            this.data.setTime(jsonObject.optInt("time"));
        }

    }

    public UserData getData() {
        return data;
    }

    public String getAck() {
        return ack;
    }

    public String getDescription() {
        return description;
    }

    public String getErrnumber() {
        return errnumber;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "data=" + data +
                ", ack='" + ack + '\'' +
                ", errnumber='" + errnumber + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
