/*
 * Turns one JSON reply into three lists: shops from "tiendas", regions from "feeddepartment" and
 * jobs from "feedprofesiones", each element parsed by its own class. The getters return the lists
 * themselves, so changes made through them show up here.
 */
package com.emp.domain.monavis_ws.profile;

import java.util.ArrayList;

import org.json.JSONObject;

public class FeedRegionsResponse {

    ArrayList<MonavisShop> shops = new ArrayList<>();

    ArrayList<MonavisRegion> regions = new ArrayList<>();

    ArrayList<MonavisJob> jobs = new ArrayList<>();


    /**
     * All three arrays must be present, because optJSONArray gives null for an absent key and
     * length() would then throw NullPointerException. Each array is looked up again on every pass,
     * and each element goes to the matching element class's constructor.
     */
    public FeedRegionsResponse(JSONObject data) {
        // Parse shops
        for(int i = 0; i < data.optJSONArray("tiendas").length(); i++)
            shops.add(new MonavisShop(data.optJSONArray("tiendas").optJSONObject(i)));

        // Parse regions
        for(int i = 0; i < data.optJSONArray("feeddepartment").length(); i++)
            regions.add(new MonavisRegion(data.optJSONArray("feeddepartment").optJSONObject(i)));

        // Parse jobs
        for(int i = 0; i < data.optJSONArray("feedprofesiones").length(); i++)
            jobs.add(new MonavisJob(data.optJSONArray("feedprofesiones").optJSONObject(i)));
    }


    public FeedRegionsResponse() {

    }


    public ArrayList<MonavisShop> getShops() {
        return shops;
    }

    public ArrayList<MonavisRegion> getRegions() {
        return regions;
    }

    public ArrayList<MonavisJob> getJobs() {
        return jobs;
    }

    @Override
    public String toString() {
        return "FeedRegionsResponse{" +
                "shops=" + shops +
                ", regions=" + regions +
                ", jobs=" + jobs +
                '}';
    }
}
