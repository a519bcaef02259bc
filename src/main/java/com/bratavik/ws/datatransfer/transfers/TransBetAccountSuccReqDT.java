/*
 * Request holder extending RequestCommonDT with the same transfer fields as
 * TransBetAccountConfReqDT, plus branchCode and transPassword. The two classes share no code, so a
 * field added to one must be added to the other by hand if both steps are to carry it.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransBetAccountSuccReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String creditAccount;
	private String debitAccount;
	private String remarks;
	/**
	 * Held as a plain String with the same accessors as every other field; nothing here masks or
	 * clears it.
	 */
	private String transPassword;
	private String transferAmount;
	private String transferCurrency;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
