/*
 * Extends AliasesReqDT with an instruction id, an OTP type, a returnMotivesTabEnt value and a
 * return amount, each bound to a JSON key by Gson annotations. Unlike the recall request, otpType
 * here carries @Expose, so even a Gson limited to exposed fields writes it. toString prints
 * instructionId, returnMotivesTabEnt and returnPayAmt only; otpType and inherited fields are left
 * out.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateReturnPaymentReqDT extends AliasesReqDT {

	private static final long serialVersionUID = -7053623824627055302L;
	@SerializedName("instructionId")
	@Expose
	private String instructionId;
	@SerializedName("otpType")
	@Expose
	private String otpType;
	@SerializedName("returnMotivesTabEnt")
	@Expose
	private String returnMotivesTabEnt;
	/**
	 * Kept as a String, so a JSON amount such as 99.90 arrives as "99.90" and any numeric
	 * comparison must parse it first.
	 */
	@SerializedName("returnPayAmt")
	@Expose
	private String returnPayAmt;

	public ValidateReturnPaymentReqDT() {
		super();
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

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(ValidateReturnPaymentReqDT.class.getName());
		builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("instructionId");
		builder.append('=');
		builder.append(((this.instructionId == null) ? "<null>" : this.instructionId));
		builder.append(',');
		builder.append("returnMotivesTabEnt");
		builder.append('=');
		builder.append(((this.returnMotivesTabEnt == null) ? "<null>" : this.returnMotivesTabEnt));
		builder.append(',');
		builder.append("returnPayAmt");
		builder.append('=');
		builder.append(((this.returnPayAmt == null) ? "<null>" : this.returnPayAmt));
		builder.append(',');
		// The last field's comma becomes ']', giving for example
		// [instructionId=<null>,returnMotivesTabEnt=<null>,returnPayAmt=99.90].
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
}
