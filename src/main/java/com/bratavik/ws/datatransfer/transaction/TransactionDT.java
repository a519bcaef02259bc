/*
 * A Serializable record of one transaction held as six strings: credit, debit and transaction
 * amounts, remarks, and two date values. No field is computed from another, so creditAmount,
 * debitAmount and transactionAmount can disagree unless whoever fills them keeps them aligned.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;

public class TransactionDT implements Serializable {

	/**
	 * Fixed at 1; changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String creditAmount;
	private String debitAmount;
	private String remarks;
	/**
	 * theDate and transactionDate are independent fields; setting one leaves the other untouched.
	 */
	private String theDate;
	private String transactionAmount;
	private String transactionDate;

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTheDate() {
		return theDate;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTheDate(String theDate) {
		this.theDate = theDate;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

}
