/*
 * Reads a job's numeric code and name from one JSON object; a missing key gives 0 or an empty
 * string.
 */
package com.emp.domain.monavis_ws.profile;

import org.json.JSONObject;

public class MonavisJob {

    private int code;
    private String job;


    public MonavisJob(JSONObject data) {
        code = data.optInt("codigo_profesion");
        job = data.optString("profesion");
    }

    public int getCode() {
        return code;
    }

    public String getJob() {
        return job;
    }

}
