/*
 * Holds one region taken from a JSON object: a province name, a numeric id and the "cp_dep" text.
 * They are read with optString and optInt, so a missing key gives "" or 0 rather than an error.
 * Nothing else is computed, and toString lists the three values.
 */
package com.emp.domain.monavis_ws.profile;

import org.json.JSONObject;

public class MonavisRegion {

    private String province;
    private String cpDep;
    private int id;

    public MonavisRegion(JSONObject jsonObject) {
        province = jsonObject.optString("provincia");
        id = jsonObject.optInt("id");
        cpDep = jsonObject.optString("cp_dep");
    }

    public String getProvince() {
        return province;
    }

    public String getCpDep() {
        return cpDep;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "MonavisRegion{" +
                "province='" + province + '\'' +
                ", cpDep='" + cpDep + '\'' +
                ", id=" + id +
                '}';
    }
}
