/*
 * Extracts a latitude and longitude from a search reply, or holds -9999.0 for both when built
 * without JSON.
 */
package com.emp.domain.tomtom;

import org.json.JSONObject;

public class TomTomResponse {

    private double lat;
    private double lng;

    public TomTomResponse(JSONObject json) {
        // Takes only the first entry of "results"; lat reads "lat" and lng reads "lon" from its
        // position, so at least one result is required.
        this.lat = json.optJSONArray("results").optJSONObject(0).optJSONObject("position").optDouble("lat");
        this.lng = json.optJSONArray("results").optJSONObject(0).optJSONObject("position").optDouble("lon");

    }

    public TomTomResponse() {
        // Marker coordinates for a failed lookup
        this.lat = -9999.0;
        this.lng = -9999.0;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "TomTomResponse{" +
                "lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
