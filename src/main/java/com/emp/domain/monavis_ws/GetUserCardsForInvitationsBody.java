/*
 * Pairs a user id with a numeric id and offers nothing beyond package-visible fields.
 */
package com.emp.domain.monavis_ws;

public class GetUserCardsForInvitationsBody {
	String user_id;
	int id;

	public GetUserCardsForInvitationsBody(String user_id, int id) {
		this.user_id = user_id;
		this.id = id;
	}
}
