/*
 * Request payload pairing a branch code with an account number on top of RequestCommonDT; the
 * setters store values unchanged.
 */
package com.bratavik.ws.datatransfer.ssc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class SSCReqDT extends RequestCommonDT {

	/**
	 * Under Java serialization this fixed value lets stored or sent forms be read back until it is
	 * changed.
	 */
	private static final long serialVersionUID = 6478922599037473159L;

	private String branchCode, accountNo;

	public String getAccountNo() {
		return accountNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	@Override
	public String toString() {
		return "SSCReqDT [branchCode=" + branchCode + ", accountNo=" + accountNo + ", toString()=" + super.toString()
				+ "]";
	}

}
