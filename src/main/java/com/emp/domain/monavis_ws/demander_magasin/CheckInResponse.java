/*
 * Reads an errnumber and an ack value from a check-in reply and keeps both as strings.
 */
package com.emp.domain.monavis_ws.demander_magasin;

import org.json.JSONObject;

public class CheckInResponse {
	private String errnumber;
	private String ok;

	public CheckInResponse() {
	}


	public CheckInResponse(JSONObject jsonObject) {
		this.errnumber = jsonObject.optString("errnumber");
		// The ack key feeds the ok field; missing keys give empty strings, while the no-argument
		// constructor leaves both fields null.
		this.ok = jsonObject.optString("ack");
	}

	public String getOk() {
		return ok;
	}

	public String getErrnumber() {
		return errnumber;
	}

}
