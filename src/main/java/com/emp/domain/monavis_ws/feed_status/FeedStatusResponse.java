/*
 * Parses a feed-status reply into an acknowledgement and a FeedStatus.
 */
package com.emp.domain.monavis_ws.feed_status;

import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.status.FeedStatus;

import org.json.JSONObject;

public class FeedStatusResponse {
	private ACK ack;
	private FeedStatus feedStatus;

	public FeedStatusResponse(JSONObject jo) {
		// Only errnumber is taken from the ACK object, so the description stays empty; if ACK is
		// absent, optJSONObject returns null and the chained optInt throws NullPointerException.
		this.ack = new ACK(jo.optJSONObject("ACK").optInt("errnumber"));
		// A missing feed_status passes null to FeedStatus.
		this.feedStatus = new FeedStatus(jo.optJSONObject("feed_status"));
	}

	/**
	 * Leaves both fields null.
	 */
	public FeedStatusResponse() {

	}

	public ACK getAck() {
		return ack;
	}

	public FeedStatus getFeedStatus() {
		return feedStatus;
	}

	@Override
	public String toString() {
		return "FeedStatusResponse{" +
				"ack=" + ack +
				", feedStatus=" + feedStatus +
				'}';
	}
}
