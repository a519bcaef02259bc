/*
 * Stores a response's workflow detail strings on top of ResponseCommonDT, including company and
 * salary type descriptions, an employee count and a formatted total. Values are set and read back
 * unchanged, and no field is derived from another.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad47RespDT extends ResponseCommonDT {

	/**
	 * A fixed serialization version, as in the sibling classes.
	 */
	private static final long serialVersionUID = 1L;

	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	private String companyDesc;
	private String debitAccount;
	private String initiatorClientID;
	private String salTypeDesc;
	/**
	 * Already formatted text; nothing here formats or parses it, so it cannot be summed without
	 * parsing first.
	 */
	private String totalAmntFormatted;
	/**
	 * A count held as a string, with no numeric, range or non-negative check applied.
	 */
	private String totalEmpNo;

	/**
	 * Getters return null for any field that was never set.
	 */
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

	public String getCompanyDesc() {
		return companyDesc;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getSalTypeDesc() {
		return salTypeDesc;
	}

	public String getTotalAmntFormatted() {
		return totalAmntFormatted;
	}

	public String getTotalEmpNo() {
		return totalEmpNo;
	}

	/**
	 * Setters overwrite without validation, and null is accepted.
	 */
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

	public void setCompanyDesc(String companyDesc) {
		this.companyDesc = companyDesc;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setSalTypeDesc(String salTypeDesc) {
		this.salTypeDesc = salTypeDesc;
	}

	public void setTotalAmntFormatted(String totalAmntFormatted) {
		this.totalAmntFormatted = totalAmntFormatted;
	}

	public void setTotalEmpNo(String totalEmpNo) {
		this.totalEmpNo = totalEmpNo;
	}

}
