/*
 * Holds one mission as delivered by the service. The first group of fields feeds the list view,
 * and the rest carries check-in, image, QR, shop and questionnaire details. The JSON constructor
 * is the only place that fills fields; setCheckIn is the sole mutator afterwards. The no-argument
 * constructor leaves every field null, including shops, while the JSON constructor leaves missing
 * keys as "" and shops as an empty list. So code handling both must guard against null as well as
 * empty values.
 */
package com.emp.domain.monavis_ws.missions;

import java.util.ArrayList;

import org.json.JSONObject;

public class MonavisMission {

    /**
     * Read from "id_mision".
     */
    private String idMission;
    private String title;
    /**
     * Credits stay as text from "creditos"; parse before doing arithmetic.
     */
    private String credits;
    private String summaryText;
    private String longText;
    private String image;
/* FIN DATOS PARA LA LISTA*/

    private String checkIn;
    /**
     * Check-in related flags and ids, stored as raw strings.
     */
    private String imageIn;
    private String formId;
    private String imageInOk;

    public String getImageInOk() {
        return imageInOk;
    }

    public String getCheckInOk() {
        return checkInOk;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getFormURL() {
        return formURL;
    }

    public ArrayList<String> getShops() {
        return shops;
    }

    /**
     * These follow-up fields are read after the shops list in the JSON constructor.
     */
    private String checkInOk;
    private String imageDescription;
    private String endDate;
    private String email;
    private String token;
    private String formURL;
    private String qrscanIn;
    /**
     * Shop ids as strings, one per entry of the "tiendas" array.
     */
    private ArrayList<String> shops;

    /**
     * All fields stay null here, unlike the JSON constructor's "" defaults.
     */
    public MonavisMission() {
    }

    /**
     * Given {"id_mision":"7","tiendas":[3,4]}, this yields idMission "7", shops ["3","4"] and ""
     * for every other string field.
     */
    public MonavisMission(JSONObject missionJSON) {
/* DATOS PARA LA LISTA*/
        this.idMission = missionJSON.optString("id_mision");
        this.title = missionJSON.optString("titulo");
        this.credits = missionJSON.optString("creditos");
        this.summaryText = missionJSON.optString("texto_resumen");
        this.longText = missionJSON.optString("texto_largo");
        this.image = missionJSON.optString("imagen");
/* FIN DATOS PARA LA LISTA*/
        this.checkIn = missionJSON.optString("check_in");
        this.imageIn = missionJSON.optString("imagen_in");
        this.formId = missionJSON.optString("cuestionario_id");
        this.qrscanIn = missionJSON.optString("qrscan_in");
        // The list is created before the check, so a mission without "tiendas" still has an empty,
        // non-null shops list.
        this.shops = new ArrayList<>();
        if (missionJSON.optJSONArray("tiendas")!=null) {
            for (int i = 0; i < missionJSON.optJSONArray("tiendas").length(); i++) {
                // optString converts numeric array entries to their text form, keeping shops a
                // list of strings.
                this.shops.add(missionJSON.optJSONArray("tiendas").optString(i));
            }
        }

        this.imageInOk = missionJSON.optString("imagen_in_ok");
        this.checkInOk = missionJSON.optString("check_in_ok");
        this.imageDescription = missionJSON.optString("imagen_descripcion");
        // endDate keeps the raw "date_fin" text; no date parsing happens here.
        this.endDate = missionJSON.optString("date_fin");
        this.email = missionJSON.optString("email");
        this.token = missionJSON.optString("token");
        // formURL comes from "cuestionario", while formId above comes from "cuestionario_id".
        this.formURL = missionJSON.optString("cuestionario");
    }

    public String getLongText() {
        return longText;
    }

    @Override
    public String toString() {
        // Lists every field, including email and token, and shops through ArrayList's own
        // formatting.
        return "MonavisMission{" +
                "idMission='" + idMission + '\'' +
                ", title='" + title + '\'' +
                ", credits='" + credits + '\'' +
                ", summaryText='" + summaryText + '\'' +
                ", longText='" + longText + '\'' +
                ", image='" + image + '\'' +
                ", checkIn='" + checkIn + '\'' +
                ", imageIn='" + imageIn + '\'' +
                ", formId='" + formId + '\'' +
                ", imageInOk='" + imageInOk + '\'' +
                ", checkInOk='" + checkInOk + '\'' +
                ", imageDescription='" + imageDescription + '\'' +
                ", endDate='" + endDate + '\'' +
                ", email='" + email + '\'' +
                ", token='" + token + '\'' +
                ", formURL='" + formURL + '\'' +
                ", qrscanIn='" + qrscanIn + '\'' +
                ", shops=" + shops +
                '}';
    }

    public String getImage() {
        return image;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getImageIn() {
        return imageIn;
    }

    public String getFormId() {
        return formId;
    }

    public String getIdMission() {
        return idMission;
    }

    public String getTitle() {
        return title;
    }

    public String getCredits() {
        return credits;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getQrscanIn() {
        return qrscanIn;
    }

    /**
     * Lets callers overwrite the check-in value after parsing, for example once a check-in has
     * been made.
     */
    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }
}
