/*
 * Maps one participating-shop JSON object onto name, address, extra address line, postcode, id,
 * city, format, coordinates and published flag. Keys use the service's Spanish names; for example
 * "tienda" fills name and "cp" fills zip. Distance is not read from JSON: it starts at 0.0 and is
 * set afterwards through setDistance, typically once the caller knows a reference position.
 * Coordinates stay as strings, so callers must parse them before any arithmetic.
 */
package com.emp.domain.monavis_ws.magasins_participants;

import org.json.JSONObject;

public class MonavisShop1 {

    /**
     * Only set through setDistance; 0.0 until then.
     */
    private double distance;
    private String name;
    private String address;
    private String complementary;
    private String zip;
    private String id;
    private String city;
    private String format;
    /**
     * Latitude and longitude are raw strings from "latitud"/"longitud", "" when absent.
     */
    private String latitude;
    private String longitude;
    private String published;

    /**
     * Each optString gives "" for a missing key, so a shop object with only "id":"5" yields id "5"
     * and empty strings elsewhere.
     */
    public MonavisShop1(JSONObject shopObject) {
        this.name = shopObject.optString("tienda");
        this.address = shopObject.optString("direccion");
        this.complementary = shopObject.optString("complementaria");
        this.zip = shopObject.optString("cp");
        this.id = shopObject.optString("id");
        this.city = shopObject.optString("localidad");
        this.format = shopObject.optString("formato");
        this.latitude = shopObject.optString("latitud");
        this.longitude = shopObject.optString("longitud");
        this.published = shopObject.optString("published");
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getFormat() {
        return format;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPublished() {
        return published;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getComplementary() {
        return complementary;
    }

    public String getZip() {
        return zip;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        // Prints only name, address, complementary, zip, id and city under the label MonavisShop;
        // distance, format, coordinates and published are left out.
        return "MonavisShop{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", complementary='" + complementary + '\'' +
                ", zip='" + zip + '\'' +
                ", id='" + id + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
