/*
 * Carries fifteen String values on top of the common response fields, each behind a getter and
 * setter that store and return it unchanged. Six of them, actFunctionName through
 * actTransactionReference plus initiatorClientID, share their names with the other
 * WorkflowDetailsDad response classes. The remaining account, amount, bill, company, reference and
 * top-up values are independent of each other. Any field whose setter never ran reads back as
 * null.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad65RespDT extends ResponseCommonDT {

	/**
	 * Fixed so that adding or removing fields does not by itself change the serial identity Java
	 * serialization checks when reading an object back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Independent of utilityAccNumber below; the two account values are set and read separately.
	 */
	private String accountNumber;
	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	/**
	 * amount and paidAmount are separate Strings; nothing here compares them or parses either as a
	 * number.
	 */
	private String amount;
	private String billNickName;
	private String companyDesc;
	private String initiatorClientID;
	private String paidAmount;
	private String referenceNumber;
	/**
	 * Nothing ties topUpDesc to topUpId; each is stored as its setter received it.
	 */
	private String topUpDesc;
	private String topUpId;
	private String utilityAccNumber;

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

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getAmount() {
		return amount;
	}

	public String getBillNickName() {
		return billNickName;
	}

	public String getCompanyDesc() {
		return companyDesc;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public String getTopUpDesc() {
		return topUpDesc;
	}

	public String getTopUpId() {
		return topUpId;
	}

	public String getUtilityAccNumber() {
		return utilityAccNumber;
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

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBillNickName(String billNickName) {
		this.billNickName = billNickName;
	}

	public void setCompanyDesc(String companyDesc) {
		this.companyDesc = companyDesc;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public void setTopUpDesc(String topUpDesc) {
		this.topUpDesc = topUpDesc;
	}

	public void setTopUpId(String topUpId) {
		this.topUpId = topUpId;
	}

	public void setUtilityAccNumber(String utilityAccNumber) {
		this.utilityAccNumber = utilityAccNumber;
	}

}
