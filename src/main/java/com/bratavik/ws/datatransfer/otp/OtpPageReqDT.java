/*
 * Request holder extending RequestCommonDT with one branchCode string. It is stored and returned
 * unchanged, and it is null when never set.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OtpPageReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
