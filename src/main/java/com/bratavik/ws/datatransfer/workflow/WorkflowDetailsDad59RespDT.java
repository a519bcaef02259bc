/*
 * Carries fifteen String values on top of the common response fields, each behind a getter and
 * setter that store and return it unchanged. Six of them, actFunctionName through
 * actTransactionReference plus initiatorClientID, share their names with the other
 * WorkflowDetailsDad response classes. The rest are bill- and amount-related values kept only
 * here. Every value is independent, so setters may run in any order, and an unset field reads back
 * as null.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad59RespDT extends ResponseCommonDT {

	/**
	 * Fixed so that adding or removing fields does not by itself change the serial identity Java
	 * serialization checks when reading an object back.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNum;
	private String actFunctionName;
	private String actNextDesc;
	/**
	 * Held as text; no date parsing happens here.
	 */
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	private String billerName;
	private String billingNo;
	private String currDesc;
	/**
	 * dueAmount, feesAmount, paidAmount and totalAmount are all Strings set independently.
	 * totalAmount is not computed from the others in this class, so a caller that needs them to
	 * agree must check it, e.g. "10.000" due plus "0.500" fees is not turned into "10.500" here.
	 */
	private String dueAmount;
	private String feesAmount;
	private String initiatorClientID;
	private String paidAmount;
	private String serviceType;
	private String totalAmount;

	public String getAccountNum() {
		return accountNum;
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

	public String getBillerName() {
		return billerName;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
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

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

}
