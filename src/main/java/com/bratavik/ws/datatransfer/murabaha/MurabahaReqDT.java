package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class MurabahaReqDT extends RequestCommonDT {	
	private static final long serialVersionUID = 1L;
	private String refKey;
	private String branchCode;

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the refKey
	 */
	public String getRefKey() {
		return refKey;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	
	/**
	 * Writes the same refKey field as setRefKey. Whichever of the two is called last wins.
	 */
	public void setRefCode(String refKey) {
		this.refKey = refKey;
	}

	/**
	 * @param refKey the refKey to set
	 */
	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

	@Override
	public String toString() {
		// Appends the parent's toString output, so the result depends on RequestCommonDT.
		return "MurabahaReqDT [refKey=" + refKey + ", branchCode=" + branchCode + ", toString()=" + super.toString()
				+ "]";
	}

}
