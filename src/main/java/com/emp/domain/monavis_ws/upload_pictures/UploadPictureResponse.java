/*
 * Holds the result of a picture upload call, read from a JSON object: top-level ACK, errnumber and
 * time strings, plus the profile picture string from the nested data object.
 */
package com.emp.domain.monavis_ws.upload_pictures;

import org.json.JSONObject;

/**
 * Model class for API response
 * */
public class UploadPictureResponse {

    private String ACK;
    private String errnumber;
    private String time;
    //Inner data values
    private String profilePic;

    public UploadPictureResponse(JSONObject json){
        ACK = json.optString("ACK");
        errnumber = json.optString("errnumber");
        time = json.optString("time");
        // Requires a "data" object in the response; profile_pic is read only from inside it.
        profilePic = json.optJSONObject("data").optString("profile_pic");

    }

    public UploadPictureResponse() {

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

    public String getProfilePic() {
        return profilePic;
    }
}
