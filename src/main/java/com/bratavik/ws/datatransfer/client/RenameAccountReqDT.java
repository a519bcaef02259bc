/*
 * Request adding account-identifying codes, a customer number, a currency and a title to
 * RequestCommonDT, all as write-only strings.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RenameAccountReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String custNo;
	private String currencyCode;
	private String ledCode;
	private String subAcctCode;
	/**
	 * Stored as given, with no length or empty-string check.
	 */
	private String title;

	/**
	 * Setters assign directly, and this class offers no getters for these values.
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
