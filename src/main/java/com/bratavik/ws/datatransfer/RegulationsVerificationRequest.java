/*
 * Adds a branch code, customer PAN, PIN and expiry date to the shared request fields it inherits.
 * toString prints the branch code but replaces the other three with fixed asterisks.
 */
package com.bratavik.ws.datatransfer;

public class RegulationsVerificationRequest extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Has no initializer, so it stays null until set, unlike the three fields below, which start
	 * as "".
	 */
	private String branchCode;
	private String customerPan = "";
	private String customerPin = "";
	private String expiryDate = "";

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustomerPan() {
		return customerPan;
	}

	public String getCustomerPin() {
		return customerPin;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustomerPan(String customerPan) {
		this.customerPan = customerPan;
	}

	public void setCustomerPin(String customerPin) {
		this.customerPin = customerPin;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	@Override
	public String toString() {
		// The inherited summary comes first, then a line break. PAN, PIN and expiry always print
		// as ****, whatever their value.
		return super.toString() + "\nRegulationsVerificationRequest [branchCode=" + branchCode
				+ ", customerPan=****, customerPin=****, expiryDate=****]";
	}

}
