/*
 * Request holder extending RequestCommonDT with seven string fields: branch, currency,
 * debitAccount, ledgerCode, minAmt, acctStatLang and traPassword. Every setter assigns its
 * argument directly with no checks, so nulls, blanks and non-numeric amounts pass through
 * unchanged, and whatever reads them must reject bad values.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OpenAccountConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String acctStatLang;
	private String branchCode;
	private String currencyCode;
	private String debitAccount;
	private String ledgerCode;
	/**
	 * Kept as a string, so any numeric format or range rule belongs to the reader of this value.
	 */
	private String minAmt;
	/**
	 * Stored and returned as-is; the getter gives back the same reference that was set.
	 */
	private String traPassword;

	public String getAcctStatLang() {
		return acctStatLang;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public String getMinAmt() {
		return minAmt;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAcctStatLang(String acctStatLang) {
		this.acctStatLang = acctStatLang;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

	public void setMinAmt(String minAmt) {
		this.minAmt = minAmt;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

}
