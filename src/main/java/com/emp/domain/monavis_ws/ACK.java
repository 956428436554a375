/*
 * Carries a service acknowledgement made of an error number and a text description; the
 * description defaults to an empty string rather than null.
 */
package com.emp.domain.monavis_ws;

public class ACK {
	private int errnumber;
	private String descripcion;

	public ACK(int errnumber) {
		this.errnumber = errnumber;
		descripcion = "";
	}

	/**
	 * Unlike the other constructors, the no-argument form fixes errnumber at 1.
	 */
	public ACK() {
		this.errnumber = 1;
		descripcion = "";
	}

	public ACK(int errnumber, String description) {
		this.descripcion = description;
		this.errnumber = errnumber;
	}

	public int getErrnumber() {
		return errnumber;
	}

	@Override
	public String toString() {
		return "ACK{" +
				"errnumber=" + errnumber +
				", description='" + descripcion + '\'' +
				'}';
	}

	public String getDescription() {
		return descripcion;
	}

	/**
	 * Only the description can change later, because errnumber has no setter.
	 */
	public void setDescription(String description) {
		this.descripcion = description;
	}
}
