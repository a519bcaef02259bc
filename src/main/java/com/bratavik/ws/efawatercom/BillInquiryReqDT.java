/*
 * Five String request values stored as given on top of RequestCommonDT's fields, with branchCode
 * where BillHistReqDT has indexHist.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BillInquiryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields share names with BillHistReqDT but are separate; values must be set on each
	 * request object.
	 */
	private String billerCode;
	private String billingNo;
	private String branchCode;
	private String connModel;
	private String serviceType;

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
