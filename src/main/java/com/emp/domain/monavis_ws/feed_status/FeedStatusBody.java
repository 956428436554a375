/*
 * Request body holding a user id and a so value.
 */
package com.emp.domain.monavis_ws.feed_status;

public class FeedStatusBody {
	private String user_id;
	private String so;

	public FeedStatusBody(String user_id, String so) {
		this.user_id = user_id;
		this.so = so;
	}

	@Override
	public String toString() {
		// Produces single-quoted text with '=' separators, e.g. {'user_id'='u1', 'so'='x'}, which
		// is not standard JSON.
		return "{'user_id'='" + user_id + "', 'so'='" + so + "'}";
	}
}
