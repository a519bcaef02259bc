/*
 * Request holder extending RequestCommonDT with a currencyCode and a ledgerCode. Both are plain
 * strings, set and read without checks, and they stay null until set.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OpenAccountReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String currencyCode;
	private String ledgerCode;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

}
