/*
 * Carries twelve String values on top of the common response fields, each behind a getter and
 * setter that store and return it unchanged. Six of them, actFunctionName through
 * actTransactionReference plus initiatorClientID, share their names with the other
 * WorkflowDetailsDad response classes. No value is checked or derived from another, and each reads
 * back as null until set.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad64RespDT extends ResponseCommonDT {

	/**
	 * Fixed so that adding or removing fields does not by itself change the serial identity Java
	 * serialization checks when reading an object back.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNo;
	private String actFunctionName;
	private String actNextDesc;
	/**
	 * Held as text; no date parsing happens here.
	 */
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	/**
	 * amount and billingAmount are separate Strings with no conversion between them. creditCurDesc
	 * and debitCurDesc are likewise stored independently.
	 */
	private String amount;
	private String billingAmount;
	private String cardName;
	private String creditCurDesc;
	private String debitCurDesc;
	private String initiatorClientID;

	public String getAccountNo() {
		return accountNo;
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

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getAmount() {
		return amount;
	}

	public String getBillingAmount() {
		return billingAmount;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCreditCurDesc() {
		return creditCurDesc;
	}

	public String getDebitCurDesc() {
		return debitCurDesc;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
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

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBillingAmount(String billingAmount) {
		this.billingAmount = billingAmount;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCreditCurDesc(String creditCurDesc) {
		this.creditCurDesc = creditCurDesc;
	}

	public void setDebitCurDesc(String debitCurDesc) {
		this.debitCurDesc = debitCurDesc;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

}
