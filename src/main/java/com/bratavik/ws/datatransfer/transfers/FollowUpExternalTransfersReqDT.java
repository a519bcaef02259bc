/*
 * Carries branch code, custNo, transfer status, a fromDate/toDate pair and a reference key for a
 * follow-up request on external transfers, all as unvalidated strings that start as null.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class FollowUpExternalTransfersReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String custNo;
	private String transferStatus;
	/**
	 * Dates are plain strings; no format, and no ordering between fromDate and toDate, is enforced
	 * here.
	 */
	private String fromDate;
	private String toDate;
	private String referenceKey;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	@Override
	public String toString() {
		// The text lists only this class's six fields and does not include super.toString(), so
		// superclass state does not appear in the output.
		return "FollowUpExternalTransfersReqDT [branchCode=" + branchCode + ", custNo=" + custNo + ", transferStatus="
				+ transferStatus + ", fromDate=" + fromDate + ", toDate=" + toDate + ", referenceKey=" + referenceKey
				+ "]";
	}

}
