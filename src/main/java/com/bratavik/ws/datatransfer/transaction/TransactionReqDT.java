/*
 * Request holder extending RequestCommonDT with a debitAccount, a numOfTransaction count and a
 * traFilter. All three are strings, set and read with no checks.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransactionReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String debitAccount;
	/**
	 * Kept as text, so a blank, negative or non-numeric count is not rejected here.
	 */
	private String numOfTransaction;
	private String traFilter;

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getNumOfTransaction() {
		return numOfTransaction;
	}

	public String getTraFilter() {
		return traFilter;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setNumOfTransaction(String numOfTransaction) {
		this.numOfTransaction = numOfTransaction;
	}

	public void setTraFilter(String traFilter) {
		this.traFilter = traFilter;
	}

}
