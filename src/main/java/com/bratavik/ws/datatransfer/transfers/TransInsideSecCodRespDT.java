/*
 * Response holder extending ResponseCommonDT with two strings, currencySecCode and remarkSecCode.
 * Each is stored and returned unchanged, and is null when its setter was never called.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransInsideSecCodRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String currencySecCode;
	private String remarkSecCode;

	public String getCurrencySecCode() {
		return currencySecCode;
	}

	public String getRemarkSecCode() {
		return remarkSecCode;
	}

	public void setCurrencySecCode(String currencySecCode) {
		this.currencySecCode = currencySecCode;
	}

	public void setRemarkSecCode(String remarkSecCode) {
		this.remarkSecCode = remarkSecCode;
	}

}
