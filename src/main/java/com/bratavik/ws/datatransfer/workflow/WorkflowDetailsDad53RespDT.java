/*
 * Carries twelve String values on top of whatever ResponseCommonDT holds, each behind a getter and
 * setter pair that stores and returns the value unchanged. Nothing is validated, converted or
 * defaulted, so each getter returns null until its setter has run. actFunctionName, actNextDesc,
 * actRequstDate, actStatusDesc, actTransactionReference and initiatorClientID appear under the
 * same names in the WorkflowDetailsDad57, 59, 64 and 65 response classes. Each of those classes
 * declares its own copy of these fields, since none is inherited.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad53RespDT extends ResponseCommonDT {

	/**
	 * Fixed so that adding or removing fields does not by itself change the serial identity Java
	 * serialization checks when reading an object back.
	 */
	private static final long serialVersionUID = 1L;

	private String acctStatLangDesc;
	private String actFunctionName;
	private String actNextDesc;
	/**
	 * Held as text; no date parsing or format check happens in this class, so any string, null
	 * included, passes through.
	 */
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	private String branchCode;
	private String branchName;
	private String currencyDesc;
	private String initiatorClientID;
	private String ledName;
	private String subAcctCode;

	public String getAcctStatLangDesc() {
		return acctStatLangDesc;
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

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getLedName() {
		return ledName;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public void setAcctStatLangDesc(String acctStatLangDesc) {
		this.acctStatLangDesc = acctStatLangDesc;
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

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setLedName(String ledName) {
		this.ledName = ledName;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

}
