/*
 * Holds one row of external-transfer follow-up data as plain strings: reference key, paying
 * account, amount with its currency description, issue date, status, debit currency description
 * and name, and credit account. Rows are filled through setters and collected in
 * FollowUpExternalTransfersRespDT's list. Nothing here parses or checks the values, so an amount
 * or date stays exactly as the setter received it, and unset fields stay null.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Extends RequestCommonDT, so each row also carries whatever state that superclass holds, and
 * toString begins with the superclass text.
 */
public class FollowUpExternalTransfersDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String referenceKey;
	private String paymentAccountNumber;
	/**
	 * Amount kept as text; any formatting or decimal handling is left to the caller, and no
	 * arithmetic is done on it here.
	 */
	private String transferAmount;
	private String transferCurrencyDescription;
	private String transferIssueDate;
	private String transferStatus;
	private String debitCurrencyDescription;
	private String debitName;
	private String creditAccount;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getDebitName() {
		return debitName;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getTransferIssueDate() {
		return transferIssueDate;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setDebitName(String debitName) {
		this.debitName = debitName;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setTransferIssueDate(String transferIssueDate) {
		this.transferIssueDate = transferIssueDate;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	@Override
	public String toString() {
		// Concatenation prints unset fields as null; for example, a row with only referenceKey set
		// to R1 prints referenceKey=R1 and null for the other eight fields.
		return super.toString()+"FollowUpExternalTransfersDT [referenceKey=" + referenceKey + ", paymentAccountNumber="
				+ paymentAccountNumber + ", transferAmount=" + transferAmount + ", transferCurrencyDescription="
				+ transferCurrencyDescription + ", transferIssueDate=" + transferIssueDate + ", transferStatus="
				+ transferStatus + ", debitCurrencyDescription=" + debitCurrencyDescription + ", debitName="
				+ debitName + ", creditAccount=" + creditAccount + "]";
	}

}
