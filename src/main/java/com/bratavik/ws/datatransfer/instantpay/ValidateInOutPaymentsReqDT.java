/*
 * Request for validating an in/out payment, adding a branch code, an instruction id, a return
 * amount, a returnMotivesTabEnt value and an OTP type to the fields of RequestCommonDT. Every
 * accessor only stores or returns its field.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ValidateInOutPaymentsReqDT extends RequestCommonDT{
	
	private String branchCode;
	private String instructionId;
	/**
	 * The amount is kept as a String, so this class neither parses it nor checks its format, and a
	 * null or empty value is stored as given.
	 */
	private String returnPayAmt;
	private String returnMotivesTabEnt;
	private String otpType;

	
	public String getBranchCode() {
		return branchCode;
	}


	public String getInstructionId() {
		return instructionId;
	}


	public String getOtpType() {
		return otpType;
	}


	public String getReturnMotivesTabEnt() {
		return returnMotivesTabEnt;
	}


	public String getReturnPayAmt() {
		return returnPayAmt;
	}


	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}


	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}


	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}


	public void setReturnMotivesTabEnt(String returnMotivesTabEnt) {
		this.returnMotivesTabEnt = returnMotivesTabEnt;
	}


	public void setReturnPayAmt(String returnPayAmt) {
		this.returnPayAmt = returnPayAmt;
	}


	/**
	 * Prints this class's fields first, then the parent's output inside the brackets; a field that
	 * is null prints as null.
	 */
	@Override
	public String toString() {
		return "ValidateInOutPaymentsReqDT [branchCode=" + branchCode + ", instructionId=" + instructionId
				+ ", returnPayAmt=" + returnPayAmt + ", returnMotivesTabEnt=" + returnMotivesTabEnt + ", otpType="
				+ otpType + ", toString()=" + super.toString() + "]";
	}

	
}
