/*
 * Holds inquiry parameters as eight Strings on top of RequestCommonDT: branch, account, a from and
 * to date, status, a reference and two flags. Every value passes through unchecked, so nothing
 * here verifies that inquiryFromDate comes before inquiryToDate or that the flags hold any
 * particular code.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class GetInOutPaymentsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	/**
	 * inquiryFlag and inOutFlag are independent Strings, so any combination, including both null,
	 * can be sent.
	 */
	private String inquiryFlag;
	private String inquiryFromDate;
	private String inquiryToDate;
	private String inquiryAccountNum;
	private String inquiryStatus;
	private String relRef;
	private String inOutFlag;

	public String getBranchCode() {
		return branchCode;
	}

	public String getInOutFlag() {
		return inOutFlag;
	}

	public String getInquiryAccountNum() {
		return inquiryAccountNum;
	}

	public String getInquiryFlag() {
		return inquiryFlag;
	}

	public String getInquiryFromDate() {
		return inquiryFromDate;
	}

	public String getInquiryStatus() {
		return inquiryStatus;
	}

	public String getInquiryToDate() {
		return inquiryToDate;
	}

	public String getRelRef() {
		return relRef;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setInOutFlag(String inOutFlag) {
		this.inOutFlag = inOutFlag;
	}

	public void setInquiryAccountNum(String inquiryAccountNum) {
		this.inquiryAccountNum = inquiryAccountNum;
	}

	public void setInquiryFlag(String inquiryFlag) {
		this.inquiryFlag = inquiryFlag;
	}

	public void setInquiryFromDate(String inquiryFromDate) {
		this.inquiryFromDate = inquiryFromDate;
	}

	public void setInquiryStatus(String inquiryStatus) {
		this.inquiryStatus = inquiryStatus;
	}

	public void setInquiryToDate(String inquiryToDate) {
		this.inquiryToDate = inquiryToDate;
	}

	public void setRelRef(String relRef) {
		this.relRef = relRef;
	}

	/**
	 * Prints the eight fields in declaration order, with nulls as null, followed by the superclass
	 * text after toString()=.
	 */
	@Override
	public String toString() {
		return "GetInOutPaymentsReqDT [branchCode=" + branchCode + ", inquiryFlag=" + inquiryFlag + ", inquiryFromDate="
				+ inquiryFromDate + ", inquiryToDate=" + inquiryToDate + ", inquiryAccountNum=" + inquiryAccountNum
				+ ", inquiryStatus=" + inquiryStatus + ", relRef=" + relRef + ", inOutFlag=" + inOutFlag
				+ ", toString()=" + super.toString() + "]";
	}

}
