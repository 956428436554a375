/*
 * Builds a section from its data object: two image strings plus one content entry for each element
 * of the items array, in array order.
 */
package com.emp.domain.monavis_ws.home.sections;

import java.util.ArrayList;

import org.json.JSONObject;

public class SAZSection {
	private String headerImage;
	private String secondaryImage;
	/**
	 * Package-visible field, and getContents returns this live list.
	 */
	ArrayList<SAZSectionContent> contents;

	public SAZSection(JSONObject data) {
		this.headerImage = data.optString("headerImage");
		this.secondaryImage = data.optString("secondaryImage");
		contents = new ArrayList<>();
		// optJSONArray returns null when items is missing or not an array, and length() then
		// throws; an empty array skips the loop and leaves contents empty.
		if (data.optJSONArray("items").length() > 0) {
			for (int i = 0; i < data.optJSONArray("items").length(); i++) {
				// A non-object element makes optJSONObject return null, and that null is passed to
				// SAZSectionContent.
				contents.add(new SAZSectionContent(data.optJSONArray("items").optJSONObject(i)));
			}
		}

	}

	public String getHeaderImage() {
		return headerImage;
	}

	public String getSecondaryImage() {
		return secondaryImage;
	}

	public ArrayList<SAZSectionContent> getContents() {
		return contents;
	}
}
