/*
 * Carries an early loan settlement request as text fields on top of RequestCommonDT. Values are
 * stored and returned unchanged, except otpType, whose getter fills in a default; toString puts
 * the parent's text first.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoanEarlyReqDT extends RequestCommonDT {

	/**
	 * Fixed version number for Java serialization, independent of field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String loanAccountNumber;
	private String settleAmount;
	private String reqLoanInd;
	private String channId;
	private String channRefId;
	private String otpType;
	
	private String settAcct;

	public String getBranchCode() {
		return branchCode;
	}

	public String getChannId() {
		return channId;
	}

	public String getChannRefId() {
		return channRefId;
	}

	public String getLoanAccountNumber() {
		return loanAccountNumber;
	}

	/**
	 * Returns "2" when otpType is null or empty and also writes "2" back into the field, so after
	 * the first call toString shows "2" instead of null; a value such as " " is not empty and is
	 * returned as is.
	 */
	public String getOtpType() {
		if (null == otpType || otpType.equals(""))
			otpType = "2";
		return otpType;
	}

	public String getReqLoanInd() {
		return reqLoanInd;
	}

	public String getSettAcct() {
		return settAcct;
	}

	public String getSettleAmount() {
		return settleAmount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChannId(String channId) {
		this.channId = channId;
	}

	public void setChannRefId(String channRefId) {
		this.channRefId = channRefId;
	}

	public void setLoanAccountNumber(String loanAccountNumber) {
		this.loanAccountNumber = loanAccountNumber;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setReqLoanInd(String reqLoanInd) {
		this.reqLoanInd = reqLoanInd;
	}

	public void setSettAcct(String settAcct) {
		this.settAcct = settAcct;
	}

	public void setSettleAmount(String settleAmount) {
		this.settleAmount = settleAmount;
	}

	@Override
	public String toString() {
		// Parent text comes first, then this class's fields; otpType is read from the field
		// directly, so it prints null until a value has been set or getOtpType has run.
		return super.toString() + "LoanEarlyReqDT [branchCode=" + branchCode + ", loanAccountNumber="
				+ loanAccountNumber + ", settleAmount=" + settleAmount + ", reqLoanInd=" + reqLoanInd + ", channId="
				+ channId + ", channRefId=" + channRefId + ", otpType=" + otpType + ", settAcct=" + settAcct + "]";
	}

	
}
