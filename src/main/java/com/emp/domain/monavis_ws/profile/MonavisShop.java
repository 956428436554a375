/*
 * Builds a shop from one JSON object, reading text fields as given and parsing the latitude and
 * longitude strings into doubles, with 0.0 for empty or unreadable values. The distance to the
 * user is not in the JSON: it starts at 0.0 and must be set with setDistanceToUser on each shop
 * before distanceComparator or createSortedShopsArray can order them meaningfully. The selected
 * flag is separate state changed only through setSelected.
 */
package com.emp.domain.monavis_ws.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class MonavisShop {

    String id;
    String tienda;
    String direccion;
    String localidad;
    String cp;
    String complementaria;
    double latitud;
    double longitud;
    String formato;
    String published;

    /**
     * Filled by the caller through setDistanceToUser; the unit is whatever the caller uses, since
     * only the order of these values matters here.
     */
    double distanceToUser;

    private boolean selected = false;


    /**
     * Orders shops by ascending distance; Double.compare also gives NaN a fixed place after every
     * number.
     */
    public static Comparator<MonavisShop> distanceComparator = new Comparator<MonavisShop>() {
        @Override
        public int compare(MonavisShop obj1, MonavisShop obj2) {

            return Double.compare(obj1.getDistanceToUser(), obj2.getDistanceToUser());
        }
    };


    public MonavisShop(JSONObject data) {
        super();
        try {
            id = data.optString("id");
            tienda = data.optString("tienda");
            direccion = data.optString("direccion");
            localidad = data.optString("localidad");
            cp = data.optString("cp");
            complementaria = data.optString("complementaria");

            // An empty string skips parsing and leaves the field at 0.0; "43.3" becomes 43.3,
            // while "abc" is printed by parseCoordinate and also yields 0.0.
            if(data.optString("latitud").length() > 0)
                latitud = parseCoordinate(data.optString("latitud"));

            if(data.optString("longitud").length() > 0)
                longitud = parseCoordinate(data.optString("longitud"));

            formato = data.optString("formato");
            published = data.optString("published");
            distanceToUser = 0.0;

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps one bad coordinate from stopping the whole shop: the error is printed and 0.0 is
     * returned in place of a value.
     */
    private static double parseCoordinate(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0;
        }
    }


    // Returns up to the five closest shops, leaving the given list untouched
    public static ArrayList<MonavisShop> createSortedShopsArray (ArrayList<MonavisShop> shops) {
        // Sorting a copy keeps the caller's order; the shop objects themselves are shared, not
        // cloned.
        ArrayList<MonavisShop> finalShops = new ArrayList<>(shops);

        Collections.sort(finalShops, MonavisShop.distanceComparator);

        ArrayList<MonavisShop> returnShops = new ArrayList<>();

        // Takes at most five: with 3 shops all 3 come back, with 8 only the first 5 after sorting.
        // Collections.sort is stable, so equal distances, such as all still 0.0, keep their input
        // order.
        for(int i=0; i < 5 && i < finalShops.size(); i++)
            returnShops.add(finalShops.get(i));

        finalShops.clear();

        return returnShops;
    }


    @Override
    public String toString() {
        return "MonavisShop{" +
                "id='" + id + '\'' +
                ", tienda='" + tienda + '\'' +
                ", direccion='" + direccion + '\'' +
                ", localidad='" + localidad + '\'' +
                ", cp='" + cp + '\'' +
                ", complementaria='" + complementaria + '\'' +
                ", formato='" + formato + '\'' +
                ", published='" + published + '\'' +
                ", latitud=" + latitud +
                ", longitud=" + longitud +
                ", distanceToUser=" + distanceToUser +
                ", selected=" + selected +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getTienda() {
        return tienda;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getLocalidad() {
        return localidad;
    }

    public String getCp() {
        return cp;
    }

    public String getFormato() {
        return formato;
    }

    public String getPublished() {
        return published;
    }

    public double getLatitud() {
        return latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public String getComplementaria() {
        return complementaria;
    }

    public double getDistanceToUser() {
        return distanceToUser;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDistanceToUser(double distanceToUser) {
        this.distanceToUser = distanceToUser;
    }
}
