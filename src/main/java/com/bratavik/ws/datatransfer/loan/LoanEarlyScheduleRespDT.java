/*
 * Holds eleven string values as a plain JavaBean extending ResponseCommonDT. Values go in through
 * the setters and come out through the getters unchanged, with no parsing or cross-checks, and
 * toString appends the superclass's description for logging.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanEarlyScheduleRespDT extends ResponseCommonDT {
	/**
	 * The fixed serialization id keeps older streams readable after fields change, if the object
	 * is serialized through its superclass.
	 */
	private static final long serialVersionUID = 1L;
	private String reqLoanInd;
	private String channId;
	private String channRefId;
	private String dailyInt;
	private String numOfYearsPer;
	private String appError;
	private String msgText;
	private String detInfo;
	private String reqId;
	/**
	 * status and returnStatus are separate fields with no link in this class, so setting one never
	 * changes the other and a reader must choose which to check.
	 */
	private String status;
	private String returnStatus;
	/**
	 * Getters and setters each follow alphabetical order and pass the stored reference through
	 * unchanged, so an unset field reads as null.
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
	public String getDailyInt() {
		return dailyInt;
	}
	public String getDetInfo() {
		return detInfo;
	}
	public String getMsgText() {
		return msgText;
	}
	public String getNumOfYearsPer() {
		return numOfYearsPer;
	}
	public String getReqId() {
		return reqId;
	}
	public String getReqLoanInd() {
		return reqLoanInd;
	}
	public String getReturnStatus() {
		return returnStatus;
	}
	public String getStatus() {
		return status;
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
	public void setDailyInt(String dailyInt) {
		this.dailyInt = dailyInt;
	}
	public void setDetInfo(String detInfo) {
		this.detInfo = detInfo;
	}
	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}
	public void setNumOfYearsPer(String numOfYearsPer) {
		this.numOfYearsPer = numOfYearsPer;
	}
	public void setReqId(String reqId) {
		this.reqId = reqId;
	}
	public void setReqLoanInd(String reqLoanInd) {
		this.reqLoanInd = reqLoanInd;
	}
	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Lists every field in declaration order followed by super.toString(), and a null field prints
	 * as the word null.
	 */
	@Override
	public String toString() {
		return "LoanEarlyScheduleRespDT [reqLoanInd=" + reqLoanInd + ", channId=" + channId + ", channRefId=" + channRefId
				+ ", dailyInt=" + dailyInt + ", numOfYearsPer=" + numOfYearsPer + ", appError=" + appError + ", msgText="
				+ msgText + ", detInfo=" + detInfo + ", reqId=" + reqId + ", status=" + status + ", returnStatus="
				+ returnStatus + ", toString()=" + super.toString() + "]";
	}

}
