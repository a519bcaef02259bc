/*
 * Request carrying a branch code, transferType, a fromDate/toDate range and transferStatus, each a
 * nullable string; toString prints the superclass text first, then these fields on a new line.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransHistoryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	/**
	 * transferType and transferStatus are free strings; any allowed values are decided by the code
	 * that reads the request.
	 */
	private String transferType;

	/**
	 * There is no check that fromDate comes before toDate or that either follows a date format.
	 */
	private String fromDate;

	private String toDate;

	private String transferStatus;

	public String getBranchCode() {
		return branchCode;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	@Override
	public String toString() {
		return super.toString() + "\nTransHistoryReqDT [branchCode=" + branchCode + ", transferType=" + transferType
				+ ", fromDate=" + fromDate + ", toDate=" + toDate + ", transferStatus=" + transferStatus + "]";
	}

}
