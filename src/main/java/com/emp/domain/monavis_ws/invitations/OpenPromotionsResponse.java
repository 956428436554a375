/*
 * Parses a promotions reply whose ACK, errnumber and time are flat string fields rather than a
 * nested ACK object. Invitations are built from the "data" array only when errnumber is the string
 * "200".
 */
package com.emp.domain.monavis_ws.invitations;

import com.emp.domain.invitations.MonAvisInvitation;

import java.util.ArrayList;

import org.json.JSONObject;

public class OpenPromotionsResponse {
    private String ACK;
    private String errnumber;
    private String time;
    private ArrayList<MonAvisInvitation> data;

    /**
     * optString yields "" for a missing key, so absent errnumber never matches "200" and data
     * stays null; callers must null-check getData().
     */
    public OpenPromotionsResponse(JSONObject response) {
        ACK = response.optString("ACK");
        errnumber = response.optString("errnumber");
        time = response.optString("time");
        if (errnumber.equals("200")) {
            data = new ArrayList<>();
            // Each element of "data" becomes one MonAvisInvitation in array order.
            for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                data.add(new MonAvisInvitation(response.optJSONArray("data").optJSONObject(i)));
            }
        }
    }

    public String getACK() {
        return ACK;
    }

    public String getErrnumber() {
        return errnumber;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<MonAvisInvitation> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "OpenPromotionsResponse{" +
                "ACK='" + ACK + '\'' +
                ", errnumber='" + errnumber + '\'' +
                ", time='" + time + '\'' +
                ", data=" + data +
                '}';
    }
}
