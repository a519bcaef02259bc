/*
 * Request holder extending RequestCommonDT with the two accounts, the amount, the currency and the
 * remarks of a transfer. It has no branchCode or transPassword; TransBetAccountSuccReqDT adds
 * those two fields to an otherwise matching set of names.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransBetAccountConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String creditAccount;
	private String debitAccount;
	private String remarks;
	/**
	 * The amount is a string. Nothing here checks that it is positive or numeric, or that
	 * debitAccount differs from creditAccount.
	 */
	private String transferAmount;
	private String transferCurrency;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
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

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
