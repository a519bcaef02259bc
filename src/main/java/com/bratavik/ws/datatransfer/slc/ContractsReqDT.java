/*
 * Request payload adding a branch code and contract number to the fields inherited from
 * RequestCommonDT; the setters store each value as given, null included.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ContractsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode, contractNo;

	public String getBranchCode() {
		return branchCode;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	@Override
	public String toString() {
		// The parent's toString is nested at the end of the output, and an unset field prints as
		// null.
		return "ContractsReqDT [branchCode=" + branchCode + ", contractNo=" + contractNo + ", toString()="
				+ super.toString() + "]";
	}
}
