/*
 * Request adding cheque book order details to RequestCommonDT, all as strings. Only the count and
 * the receiver name can be read back. The account, code, model flag, branch and traPassword have
 * setters only, so this class lets callers fill them but not read them.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeBookSuccReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String numOfChequeBookTxt;
	private String receiverName;
	private String accountNumber;
	private String chequeBookCode;
	/**
	 * Flag held as text, so no allowed values are enforced.
	 */
	private String chequeBookModelFlag;
	private String branchCode;
	private String traPassword;

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public String getReceiverName() {
		return receiverName;
	}

	/**
	 * The count is stored as text with no numeric check.
	 */
	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setChequeBookModelFlag(String chequeBookModelFlag) {
		this.chequeBookModelFlag = chequeBookModelFlag;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

}
