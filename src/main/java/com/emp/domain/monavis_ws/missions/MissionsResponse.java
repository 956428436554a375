/*
 * Wraps a missions feed reply: an ACK built from the nested errnumber and a list of MonavisMission
 * parsed from "feedmisiones".
 */
package com.emp.domain.monavis_ws.missions;

import com.emp.domain.monavis_ws.ACK;

import java.util.ArrayList;

import org.json.JSONObject;

public class MissionsResponse {

    private ACK ack;
    private ArrayList<MonavisMission> missions;

    /**
     * Requires an "ACK" object. Missions are parsed whatever errnumber says.
     */
    public MissionsResponse(JSONObject missionsResponse) {
        this.ack = new ACK(missionsResponse.optJSONObject("ACK").optInt("errnumber"));
        this.missions = new ArrayList<>();
        // The null check in the loop condition leaves the list empty, never null, when
        // "feedmisiones" is absent.
        for (int i = 0; missionsResponse.optJSONArray("feedmisiones") != null && i < missionsResponse.optJSONArray("feedmisiones").length(); i++) {
            missions.add(new MonavisMission(missionsResponse.optJSONArray("feedmisiones").optJSONObject(i)));
        }
    }

    public ArrayList<MonavisMission> getMissions() {
        return missions;
    }
}
