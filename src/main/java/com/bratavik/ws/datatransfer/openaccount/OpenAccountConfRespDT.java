/*
 * Response holder extending ResponseCommonDT with six strings: a description for acctStatLang,
 * descriptions of the credit and debit currencies, exhRate, minAmt and secCode. No field is
 * derived from another. Each one is filled only by its own setter, and a field that was never set
 * reads as null.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OpenAccountConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String acctStatLangDesc;
	private String creditCurDesc;
	private String debitCurDesc;
	/**
	 * A string rather than a number, so no rounding or scale is applied here; callers parse it
	 * themselves if they need to.
	 */
	private String exhRate;
	private String minAmt;
	private String secCode;

	public String getAcctStatLangDesc() {
		return acctStatLangDesc;
	}

	public String getCreditCurDesc() {
		return creditCurDesc;
	}

	public String getDebitCurDesc() {
		return debitCurDesc;
	}

	public String getExhRate() {
		return exhRate;
	}

	public String getMinAmt() {
		return minAmt;
	}

	public String getSecCode() {
		return secCode;
	}

	public void setAcctStatLangDesc(String acctStatLangDesc) {
		this.acctStatLangDesc = acctStatLangDesc;
	}

	public void setCreditCurDesc(String creditCurDesc) {
		this.creditCurDesc = creditCurDesc;
	}

	public void setDebitCurDesc(String debitCurDesc) {
		this.debitCurDesc = debitCurDesc;
	}

	public void setExhRate(String exhRate) {
		this.exhRate = exhRate;
	}

	public void setMinAmt(String minAmt) {
		this.minAmt = minAmt;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

}
