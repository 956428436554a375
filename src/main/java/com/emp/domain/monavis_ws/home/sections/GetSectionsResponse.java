/*
 * Parses a home-sections reply: the top-level ACK text, errnumber and time are copied, and the
 * data object is handed to SAZSection.
 */
package com.emp.domain.monavis_ws.home.sections;

import org.json.JSONObject;

public class GetSectionsResponse {

	private String ACK;
	private int errnumber;
	private String time;
	private SAZSection sazSection;

	public GetSectionsResponse(JSONObject body) {
		this.ACK = body.optString("ACK");
		// optInt yields 0 when errnumber is absent or not numeric.
		this.errnumber = body.optInt("errnumber");
		this.time = body.optString("time");
		// A missing data object passes null to SAZSection, whose constructor dereferences it.
		this.sazSection = new SAZSection(body.optJSONObject("data"));
	}

	/**
	 * Leaves the strings and the section null and errnumber at 0.
	 */
	public GetSectionsResponse() {

	}

	public String getACK() {
		return ACK;
	}

	public String getTime() {
		return time;
	}

	public int getErrnumber() {
		return errnumber;
	}

	public SAZSection getSazSection() {
		return sazSection;
	}
}
