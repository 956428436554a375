/*
 * Request body for adding a card; full_card is "1" for every instance.
 */
package com.emp.domain.monavis_ws.cards;

public class InsertCardBody {
	private String full_card = "1";
	private String tarjeta;
	private int tipo;
	private String user_id;

	/**
	 * The arguments run tipo, tarjeta, user_id, which is not the field order.
	 */
	public InsertCardBody(int tipo, String tarjeta, String user_id) {
		this.tarjeta = tarjeta;
		this.tipo = tipo;
		this.user_id = user_id;
	}
}
