/*
 * Request adding an account number, a cheque book code and a count to RequestCommonDT; all three
 * are strings with plain getters and setters.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeBookFeesReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String chequeBookCode;
	/**
	 * The count is text, so this class does no numeric parsing or range check.
	 */
	private String numOfChequeBookTxt;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getChequeBookCode() {
		return chequeBookCode;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

}
