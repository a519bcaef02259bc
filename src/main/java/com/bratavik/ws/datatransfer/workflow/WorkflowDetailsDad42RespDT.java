/*
 * Carries the details of a workflow activity about cheque books. It holds the account number and
 * its currency code, branch name, chequeBookDesc and numOfChequeBookTxt, commission, receiver
 * name, initiator, and the activity status, function and next-step descriptions. Every value is a
 * String stored as given, and common response data comes from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Unlike the transfer detail types, it has no actTransactionReference and no amount fields, so
 * code that reads those generically cannot use this type.
 */
public class WorkflowDetailsDad42RespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String branchName;
	private String chequeBookDesc;
	/**
	 * commission has no currency of its own; currencyCode is the only currency field here, and
	 * nothing ties the two together.
	 */
	private String commission;
	private String currencyCode;
	private String initiatorClientID;
	/**
	 * Holds the count as text, so "2" and "two" are equally accepted; no numeric check is made.
	 */
	private String numOfChequeBookTxt;
	private String receiverName;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getChequeBookDesc() {
		return chequeBookDesc;
	}

	public String getCommission() {
		return commission;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setChequeBookDesc(String chequeBookDesc) {
		this.chequeBookDesc = chequeBookDesc;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

}
