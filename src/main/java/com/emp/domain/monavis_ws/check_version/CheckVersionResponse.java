/*
 * Holds the acknowledgement and the API section of a version-check reply. Both are null until
 * their setters are called.
 */
package com.emp.domain.monavis_ws.check_version;

import com.emp.domain.monavis_ws.ACK;

public class CheckVersionResponse {
	/**
	 * Each field is named exactly like its type; toString prints each one through its own
	 * toString.
	 */
	private ACK ACK;
	private API API;

	public ACK getACK() {
		return ACK;
	}

	public void setACK(com.emp.domain.monavis_ws.ACK ACK) {
		this.ACK = ACK;
	}

	public API getAPI() {
		return API;
	}

	public void setAPI(com.emp.domain.monavis_ws.check_version.API API) {
		this.API = API;
	}

	@Override
	public String toString() {
		return "CheckVersionResponse{" +
				"ACK=" + ACK +
				", API=" + API +
				'}';
	}
}
