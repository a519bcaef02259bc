/*
 * Holds a ledgerCode and its desEng text as plain strings. It neither extends nor implements
 * anything.
 */
package com.bratavik.ws.datatransfer.openaccount;

public class LedgerDT {

	private String desEng;
	private String ledgerCode;

	public String getDesEng() {
		return desEng;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public void setDesEng(String desEng) {
		this.desEng = desEng;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

}
