/*
 * Carries an early loan settlement response as thirteen text fields on top of ResponseCommonDT:
 * the same set as LoanEarlyRespDT, but with no XML binding annotations. Setters store values
 * unchanged, getters return them, and toString prints them all with the parent's text.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanEarlyNewRespDT extends ResponseCommonDT {

	/**
	 * Fixed version number for Java serialization, kept at 1 so that adding or removing fields
	 * does not on its own change the stream identity.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null and none is derived from another, so status, appError and msgText
	 * can disagree unless the caller keeps them consistent.
	 */
	private String reqLoanInd;

	private String channId;

	private String channRefId;

	private String settleAccount;

	private String lastActiveMatDate;

	private String numOfInd;

	private String loanAccountBalance;

	private String settleChargAmount;

	private String appError;

	private String msgText;

	private String detInfo;

	private String reqId;

	private String status;
	
	/**
	 * Each getter returns the stored string unchanged, or null if it was never set.
	 */
	public String getAppError() {
		return appError;
	}

	public String getChannId() {
		return channId;
	}

	public String getChannRefId() {
		return channRefId;
	}

	public String getDetInfo() {
		return detInfo;
	}

	public String getLastActiveMatDate() {
		return lastActiveMatDate;
	}

	public String getLoanAccountBalance() {
		return loanAccountBalance;
	}

	public String getMsgText() {
		return msgText;
	}

	public String getNumOfInd() {
		return numOfInd;
	}

	public String getReqId() {
		return reqId;
	}

	public String getReqLoanInd() {
		return reqLoanInd;
	}

	public String getSettleAccount() {
		return settleAccount;
	}

	public String getSettleChargAmount() {
		return settleChargAmount;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Each setter accepts any value, null included, without checks; the last call wins.
	 */
	public void setAppError(String appError) {
		this.appError = appError;
	}

	public void setChannId(String channId) {
		this.channId = channId;
	}

	public void setChannRefId(String channRefId) {
		this.channRefId = channRefId;
	}

	public void setDetInfo(String detInfo) {
		this.detInfo = detInfo;
	}

	public void setLastActiveMatDate(String lastActiveMatDate) {
		this.lastActiveMatDate = lastActiveMatDate;
	}

	public void setLoanAccountBalance(String loanAccountBalance) {
		this.loanAccountBalance = loanAccountBalance;
	}

	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}

	public void setNumOfInd(String numOfInd) {
		this.numOfInd = numOfInd;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public void setReqLoanInd(String reqLoanInd) {
		this.reqLoanInd = reqLoanInd;
	}

	public void setSettleAccount(String settleAccount) {
		this.settleAccount = settleAccount;
	}

	public void setSettleChargAmount(String settleChargAmount) {
		this.settleChargAmount = settleChargAmount;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The output starts with the label "LoanEarlyRespDT [" and puts the parent text under the key
	 * "toString()=", so log output alone does not tell it apart from LoanEarlyRespDT.
	 */
	@Override
	public String toString() {
		return "LoanEarlyRespDT [reqLoanInd=" + reqLoanInd + ", channId=" + channId + ", channRefId=" + channRefId
				+ ", settleAccount=" + settleAccount + ", lastActiveMatDate=" + lastActiveMatDate + ", numOfInd="
				+ numOfInd + ", loanAccountBalance=" + loanAccountBalance + ", settleChargAmount=" + settleChargAmount
				+ ", appError=" + appError + ", msgText=" + msgText + ", detInfo=" + detInfo + ", reqId=" + reqId
				+ ", status=" + status + ", toString()=" + super.toString() + "]";
	}

	

}
