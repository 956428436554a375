/*
 * Holds the so and version strings and renders them as a two-key JSON text.
 */
package com.emp.domain.monavis_ws;

public class MonavisVersionRequestBody {
	String so;
	String version;

	public MonavisVersionRequestBody(String so, String version) {
		this.so = so;
		this.version = version;
	}

	public String getSo() {
		return so;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		// Values are inserted as they are, e.g. so=a and version=1 give {"so":"a", "version":"1"}.
		return "{\"so\":\"" + so +
				"\", \"version\":\"" + version + "\"}";
	}
}
