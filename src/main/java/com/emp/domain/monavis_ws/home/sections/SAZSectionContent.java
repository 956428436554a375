/*
 * Holds the label and the product EAN codes of one section item.
 */
package com.emp.domain.monavis_ws.home.sections;

import org.json.JSONObject;

public class SAZSectionContent {
	private String labelText;
	private String [] productEans;

	public SAZSectionContent(JSONObject item) {
		this.labelText = item.optString("labelText");
		// Splits a comma-separated string without trimming, so "111, 222" gives ["111", " 222"];
		// an absent key gives "", which splits into one empty element.
		this.productEans = item.optString("productEans").split(",");
	}

	public String getLabelText() {
		return labelText;
	}

	public String[] getProductEans() {
		return productEans;
	}
}
