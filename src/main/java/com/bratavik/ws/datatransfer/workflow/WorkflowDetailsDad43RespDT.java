/*
 * Carries the details of a workflow activity that describes a series of payments. It holds the
 * debit and credit accounts with their IbanBban fields, ledCode, subAcctCode and branchCode, a
 * currency code and description, type and frequency descriptions, and first, second and last
 * payment dates. It also holds the first and total amounts and the activity status, function and
 * next-step descriptions. All values are Strings stored and returned as given, and common response
 * data comes from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad43RespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String customerNo;
	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	private String branchCode;
	/**
	 * Uses the short names creAcct, creIbanBban, debAcct and debIbanBban where the other workflow
	 * detail types use creditAccount, creditIbanBban, debitAccount and debitIbanBban, so generic
	 * code cannot read accounts from all of them through the same getter names.
	 */
	private String creAcct;
	private String creIbanBban;
	/**
	 * curDesc and currencyCode are independent, so a code may arrive without its description or
	 * the reverse.
	 */
	private String curDesc;
	private String currencyCode;
	private String debAcct;
	private String debIbanBban;
	/**
	 * drCrRemarks is separate from remarks; the two are set and read independently.
	 */
	private String drCrRemarks;
	/**
	 * firstPayAmt and totAmt are independent text amounts: a first payment of "100" and a total of
	 * "1200" are both stored as given, with no check that one fits within the other.
	 */
	private String firstPayAmt;
	/**
	 * firstPayDate, secPayDate and lastPayDate are text, so nothing orders them or checks that the
	 * second date falls between the first and the last.
	 */
	private String firstPayDate;
	private String initiatorClientID;
	/**
	 * insType and payType each come with a description field (insTypeDesc, payTypeDesc); codes and
	 * descriptions are set separately and can disagree.
	 */
	private String insType;
	private String insTypeDesc;
	private String lastPayDate;
	private String ledCode;
	private String payFreqDesc;
	private String payType;
	private String payTypeDesc;
	private String remarks;
	private String secPayDate;
	private String subAcctCode;
	private String totAmt;
	/**
	 * uppLowLmt is a single String; any structure inside it is up to whoever sets and reads it.
	 */
	private String uppLowLmt;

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

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreAcct() {
		return creAcct;
	}

	public String getCreIbanBban() {
		return creIbanBban;
	}

	public String getCurDesc() {
		return curDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDebAcct() {
		return debAcct;
	}

	public String getDebIbanBban() {
		return debIbanBban;
	}

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getFirstPayAmt() {
		return firstPayAmt;
	}

	public String getFirstPayDate() {
		return firstPayDate;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getInsType() {
		return insType;
	}

	public String getInsTypeDesc() {
		return insTypeDesc;
	}

	public String getLastPayDate() {
		return lastPayDate;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getPayFreqDesc() {
		return payFreqDesc;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayTypeDesc() {
		return payTypeDesc;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSecPayDate() {
		return secPayDate;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTotAmt() {
		return totAmt;
	}

	public String getUppLowLmt() {
		return uppLowLmt;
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

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreAcct(String creAcct) {
		this.creAcct = creAcct;
	}

	public void setCreIbanBban(String creIbanBban) {
		this.creIbanBban = creIbanBban;
	}

	public void setCurDesc(String curDesc) {
		this.curDesc = curDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDebAcct(String debAcct) {
		this.debAcct = debAcct;
	}

	public void setDebIbanBban(String debIbanBban) {
		this.debIbanBban = debIbanBban;
	}

	public void setDrCrRemarks(String drCrRemarks) {
		this.drCrRemarks = drCrRemarks;
	}

	public void setFirstPayAmt(String firstPayAmt) {
		this.firstPayAmt = firstPayAmt;
	}

	public void setFirstPayDate(String firstPayDate) {
		this.firstPayDate = firstPayDate;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setInsType(String insType) {
		this.insType = insType;
	}

	public void setInsTypeDesc(String insTypeDesc) {
		this.insTypeDesc = insTypeDesc;
	}

	public void setLastPayDate(String lastPayDate) {
		this.lastPayDate = lastPayDate;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setPayFreqDesc(String payFreqDesc) {
		this.payFreqDesc = payFreqDesc;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPayTypeDesc(String payTypeDesc) {
		this.payTypeDesc = payTypeDesc;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecPayDate(String secPayDate) {
		this.secPayDate = secPayDate;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTotAmt(String totAmt) {
		this.totAmt = totAmt;
	}

	public void setUppLowLmt(String uppLowLmt) {
		this.uppLowLmt = uppLowLmt;
	}

}
