/*
 * Builds the request payload for one user's evaluations and always asks for the first page of
 * results.
 */
package com.emp.domain.monavis_ws;

public class GetEvaluationsBody {
	private String userId;
	private PaginationObject paginationObject;

	public GetEvaluationsBody(String userId) {
		this.userId = userId;
		// PaginationObject takes the start row first, so this asks for 30 rows beginning at row 0.
		paginationObject = new PaginationObject(0, 30);
	}

	@Override
	public String toString() {
		// Numbers are emitted as quoted strings, e.g. {"numrows":"30", "rowinicio":"0",
		// "user_id":"u1"}.
		return "{\"numrows\":\"" + paginationObject.getNumrows() +
				"\", \"rowinicio\":\"" + paginationObject.getRowinicio() +
				"\", \"user_id\":\"" + userId + "\"}";
	}
}
