/*
 * Request payload on top of RequestCommonDT carrying a branch code, a request type with its
 * description, request details and a conVal string. Every setter stores its argument unchanged,
 * with no trimming or null defaulting, so unset fields stay null.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ReqLeasReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode, reqType, reqDetails, conVal, reqTypeDesc;

	public String getBranchCode() {
		return branchCode;
	}

	public String getConVal() {
		return conVal;
	}

	public String getReqDetails() {
		return reqDetails;
	}

	public String getReqType() {
		return reqType;
	}

	public String getReqTypeDesc() {
		return reqTypeDesc;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConVal(String conVal) {
		this.conVal = conVal;
	}

	public void setReqDetails(String reqDetails) {
		this.reqDetails = reqDetails;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public void setReqTypeDesc(String reqTypeDesc) {
		this.reqTypeDesc = reqTypeDesc;
	}

	@Override
	public String toString() {
		// The output lists branchCode, reqType, reqDetails and conVal in that order, then nests
		// the parent's toString.
		return "ReqLeasReqDT [branchCode=" + branchCode + ", reqType=" + reqType + ", reqDetails=" + reqDetails
				+ ", conVal=" + conVal + ", toString()=" + super.toString() + "]";
	}
}
