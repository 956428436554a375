/*
 * Turns a sign-up reply JSON object into three parts: an ACK from the nested errnumber, a
 * UserLogin from userlogin and a FeedStatus from feed_status. The no-argument constructor builds
 * only the ACK, so the UserLogin and FeedStatus getters then return null.
 */
package com.emp.domain.monavis_ws.signup;

import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.login.UserLogin;
import com.emp.domain.status.FeedStatus;

import org.json.JSONObject;

public class SignUpResponse {

    private ACK ack;
    private UserLogin userLogin;
    private FeedStatus feedStatus;

    public ACK getAck() {
        return ack;
    }

    public UserLogin getUserLogin() {
        return userLogin;
    }

    public FeedStatus getFeedStatus() {
        return feedStatus;
    }

    public SignUpResponse(JSONObject jsonObject){
        // A missing ACK object makes optJSONObject return null, and the optInt call on it throws
        // NullPointerException.
        ack = new ACK(jsonObject.optJSONObject("ACK").optInt("errnumber"));
        // optJSONObject returns null for a missing or non-object value, and that null is passed
        // straight to the constructor.
        userLogin = new UserLogin(jsonObject.optJSONObject("userlogin"));
        feedStatus = new FeedStatus(jsonObject.optJSONObject("feed_status"));
    }

    public SignUpResponse(){
        ack = new ACK();
    }

    @Override
    public String toString() {
        return "SignUpResponse{" +
                "ack=" + ack +
                ", userLogin=" + userLogin +
                ", feedStatus=" + feedStatus +
                '}';
    }
}
