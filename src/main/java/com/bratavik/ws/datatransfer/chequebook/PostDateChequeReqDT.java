/*
 * Request for post-dated cheques on top of RequestCommonDT, with a fromDate to toDate range, a
 * cheque status, an account number and a cheque sequence. The range bounds are Strings, so this
 * class neither parses them nor checks that fromDate comes before toDate.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PostDateChequeReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String fromDate;
	private String toDate;
	private String chequeStatus;
	private String accountNo;
	private String chequeSeq;
	public String getAccountNo() {
		return accountNo;
	}
	public String getChequeSeq() {
		return chequeSeq;
	}
	public String getChequeStatus() {
		return chequeStatus;
	}
	public String getFromDate() {
		return fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setChequeSeq(String chequeSeq) {
		this.chequeSeq = chequeSeq;
	}
	public void setChequeStatus(String chequeStatus) {
		this.chequeStatus = chequeStatus;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	/**
	 * Prints the five fields in declaration order, then the inherited toString() result.
	 */
	@Override
	public String toString() {
		return "PostDateChequeReqDT [fromDate=" + fromDate + ", toDate=" + toDate + ", chequeStatus=" + chequeStatus
				+ ", accountNo=" + accountNo + ", chequeSeq=" + chequeSeq + ", toString()=" + super.toString() + "]";
	}
	
}
