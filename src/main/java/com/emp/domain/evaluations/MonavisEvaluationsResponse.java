/*
 * Parses an evaluations reply into its ACK error number and one MonavisEvaluation per entry of the
 * "userevaluaciones" array. The no-arg constructor gives an empty list with ACK 99.
 */
package com.emp.domain.evaluations;

import com.emp.domain.monavis_ws.ACK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonavisEvaluationsResponse {
    private ACK ack;
    private ArrayList<MonavisEvaluation> evaluations;

    public MonavisEvaluationsResponse(JSONObject object) {
        // The reply must contain an "ACK" object. Otherwise optJSONObject returns null, and the
        // call made on it throws NullPointerException.
        ack = new ACK(object.optJSONObject("ACK").optInt("errnumber"));
        evaluations = new ArrayList<>();
        // A missing array leaves the list empty rather than null.
        if (object.optJSONArray("userevaluaciones") != null) {
            JSONArray array = object.optJSONArray("userevaluaciones");
            for (int i = 0; i < array.length(); i++) {
                evaluations.add(new MonavisEvaluation(array.optJSONObject(i)));
            }

        }
    }

    public MonavisEvaluationsResponse() {
        ack = new ACK(99);
        evaluations = new ArrayList<>();
    }

    public ACK getAck() {
        return ack;
    }

    public ArrayList<MonavisEvaluation> getEvaluations() {
        return evaluations;
    }

    @Override
    public String toString() {
        return "MonavisEvaluationsResponse{" +
                "ack=" + ack +
                ", evaluations=" + evaluations +
                '}';
    }
}
