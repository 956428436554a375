/*
 * Describes one page of rows by its start row and its row count.
 */
package com.emp.domain.monavis_ws;

public class PaginationObject {
	private int numrows;
	private int rowinicio;

	/**
	 * The start row comes first and the count second, the reverse of the field order, so new
	 * PaginationObject(0, 30) means 30 rows from row 0.
	 */
	public PaginationObject(int rowinicio, int numrows) {
		this.numrows = numrows;
		this.rowinicio = rowinicio;
	}

	public int getNumrows() {
		return numrows;
	}

	public int getRowinicio() {
		return rowinicio;
	}

	@Override
	public String toString() {
		return "PaginationObject{" +
				"numrows=" + numrows +
				", rowinicio=" + rowinicio +
				'}';
	}
}
