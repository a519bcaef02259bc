/*
 * Wraps a list of TransactionDT entries in a ResponseCommonDT subtype. The list is stored and
 * returned by reference and never copied.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class TransactionHistoryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TransactionDT> transactionDt;

	public List<TransactionDT> getTransactionDt() {
		return transactionDt;
	}

	public void setTransactionDt(List<TransactionDT> transactionDt) {
		this.transactionDt = transactionDt;
	}

}
