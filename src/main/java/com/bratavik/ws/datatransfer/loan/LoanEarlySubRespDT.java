/*
 * Holds twelve string values as a plain JavaBean extending ResponseCommonDT. It keeps the same
 * shared fields as LoanEarlyScheduleRespDT, but has lastActiveMatDate, numOfInd,
 * loanAccountBalance and traSeq in place of dailyInt, numOfYearsPer and returnStatus. The values
 * pass through the setters and getters unchanged.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanEarlySubRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private String reqLoanInd;
	private String channId;
	private String channRefId;
	private String lastActiveMatDate;
	private String numOfInd;
	/**
	 * The balance is a String, so nothing here rounds or formats it, and "1200.5" and "1200.50"
	 * remain distinct values.
	 */
	private String loanAccountBalance;
	private String traSeq;
	private String appError;
	private String msgText;
	private String detInfo;
	private String reqId;
	private String status;
	/**
	 * Getters and setters are ordered alphabetically and store or return the reference as given,
	 * so null and empty strings pass through untouched.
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
	public String getStatus() {
		return status;
	}
	public String getTraSeq() {
		return traSeq;
	}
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
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}
	/**
	 * Prints the fields in declaration order, then the superclass's toString. Unset fields show as
	 * null.
	 */
	@Override
	public String toString() {
		return "LoanEarlySubRespDT [reqLoanInd=" + reqLoanInd + ", channId=" + channId + ", channRefId=" + channRefId
				+ ", lastActiveMatDate=" + lastActiveMatDate + ", numOfInd=" + numOfInd + ", loanAccountBalance="
				+ loanAccountBalance + ", traSeq=" + traSeq + ", appError=" + appError + ", msgText=" + msgText
				+ ", detInfo=" + detInfo + ", reqId=" + reqId + ", status=" + status + ", toString()=" + super.toString()
				+ "]";
	}

}
