/*
 * Plain holder for one transfer-history entry: date, source and target accounts with their names
 * and currency descriptions, and the amount, all as strings. It extends no class and declares no
 * serialVersionUID, unlike the request and response types in this package, so it carries no shared
 * request or response state.
 */
package com.bratavik.ws.datatransfer.transfers;

public class TransHistoryDT {

	private String transferDate;
	private String fromAccount;
	private String toAccount;
	/**
	 * Amount text is stored as given; there is no currency code here, only the fromCurrDesc and
	 * toCurrDesc descriptions.
	 */
	private String transferAmount;
	private String fromCurrDesc;
	private String toCurrDesc;
	private String fromAccountName;
	private String toAccountName;

	public String getFromAccount() {
		return fromAccount;
	}

	public String getFromAccountName() {
		return fromAccountName;
	}

	public String getFromCurrDesc() {
		return fromCurrDesc;
	}

	public String getToAccount() {
		return toAccount;
	}

	public String getToAccountName() {
		return toAccountName;
	}

	public String getToCurrDesc() {
		return toCurrDesc;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferDate() {
		return transferDate;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setFromAccountName(String fromAccountName) {
		this.fromAccountName = fromAccountName;
	}

	public void setFromCurrDesc(String fromCurrDesc) {
		this.fromCurrDesc = fromCurrDesc;
	}

	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	public void setToAccountName(String toAccountName) {
		this.toAccountName = toAccountName;
	}

	public void setToCurrDesc(String toCurrDesc) {
		this.toCurrDesc = toCurrDesc;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}

	@Override
	public String toString() {
		// Unset fields appear as null; for example, an entry with only transferDate set prints
		// null for the other seven fields.
		return "TransHistoryDT [transferDate=" + transferDate + ", fromAccount=" + fromAccount + ", toAccount="
				+ toAccount + ", transferAmount=" + transferAmount + ", fromCurrDesc=" + fromCurrDesc + ", toCurrDesc="
				+ toCurrDesc + ", fromAccountName=" + fromAccountName + ", toAccountName=" + toAccountName + "]";
	}

}
