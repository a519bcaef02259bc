/*
 * Request adding a branch code, a customer number and refKey to RequestCommonDT, each with a
 * setter and no getter.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoanReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String custNo;
	/**
	 * Set independently of the other two values.
	 */
	private String refKey;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

}
