/*
 * Response adding a showRecName value and a formFlag value to ResponseCommonDT, both plain Strings
 * set and read without checks.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class SecCodeChequeBookRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String showRecName;
	private String formFlag;

	/**
	 * Static, so it is called on the class rather than an instance, and it returns the constant 1L
	 * declared above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getFormFlag() {
		return formFlag;
	}

	public String getShowRecName() {
		return showRecName;
	}

	public void setFormFlag(String formFlag) {
		this.formFlag = formFlag;
	}

	public void setShowRecName(String showRecName) {
		this.showRecName = showRecName;
	}

	/**
	 * The inherited text comes first, with no separator before the bracketed label.
	 */
	@Override
	public String toString() {
		return super.toString() + "SecCodeChequeBookRespDT [showRecName=" + showRecName + ", formFlag=" + formFlag
				+ "]";
	}
}
