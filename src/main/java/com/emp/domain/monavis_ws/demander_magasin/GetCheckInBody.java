/*
 * Check-in request body that pairs a store with a user id.
 */
package com.emp.domain.monavis_ws.demander_magasin;

public class GetCheckInBody {
	private String user_id;
	private String store;

	/**
	 * Takes the store first and the user id second, the reverse of the field order.
	 */
	public GetCheckInBody(String store, String userId) {
		this.user_id = userId;
		this.store = store;
	}
}
