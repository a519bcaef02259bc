/*
 * Carries six string parameters on top of the alias request data from AliasesReqDT. Each field is
 * exposed to Gson under a JSON name identical to the field name, is read and written through plain
 * accessors, and starts as null. toString renders only these six fields, in declaration order, and
 * leaves out anything inherited.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePendingReqDt extends AliasesReqDT {

	/**
	 * A fixed serial version stays the same when fields change, so Java serialization does not
	 * reject older streams on that ground alone; changing the number makes older streams
	 * unreadable.
	 */
	private static final long serialVersionUID = -9061202666352118720L;

	@Expose
	@SerializedName("instructionId")	
	private String instructionId;
	
	@Expose
	@SerializedName("operationType")	
	private String operationType;
	
	@Expose
	@SerializedName("inquiryFlag")	
	private String inquiryFlag;
	
	@Expose
	@SerializedName("traAmountOriginal")	
	private String traAmountOriginal;
	
	@Expose
	@SerializedName("traCurDesc")	
	private String traCurDesc;
	
	@Expose
	@SerializedName("otpType")	
	private String otpType;

	/**
	 * @return the instructionId
	 */
	public String getInstructionId() {
		return instructionId;
	}

	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		return operationType;
	}

	/**
	 * @return the inquiryFlag
	 */
	public String getInquiryFlag() {
		return inquiryFlag;
	}

	/**
	 * @return the traAmountOriginal
	 */
	public String getTraAmountOriginal() {
		return traAmountOriginal;
	}

	/**
	 * @return the traCurDesc
	 */
	public String getTraCurDesc() {
		return traCurDesc;
	}

	/**
	 * @return the otpType
	 */
	public String getOtpType() {
		return otpType;
	}

	/**
	 * @param instructionId the instructionId to set
	 */
	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}

	/**
	 * @param operationType the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	/**
	 * @param inquiryFlag the inquiryFlag to set
	 */
	public void setInquiryFlag(String inquiryFlag) {
		this.inquiryFlag = inquiryFlag;
	}

	/**
	 * @param traAmountOriginal the traAmountOriginal to set
	 */
	public void setTraAmountOriginal(String traAmountOriginal) {
		this.traAmountOriginal = traAmountOriginal;
	}

	/**
	 * @param traCurDesc the traCurDesc to set
	 */
	public void setTraCurDesc(String traCurDesc) {
		this.traCurDesc = traCurDesc;
	}

	/**
	 * @param otpType the otpType to set
	 */
	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * Builds ClassName@hexIdentityHash[name=value,...] over the six fields and prints <null> for
	 * null ones. Every pair is followed by a comma, so after the last pair the if branch always
	 * applies and swaps that final comma for ']'. Example with instructionId "77" and the rest
	 * null:
	 * ValidatePendingReqDt@<hex>[instructionId=77,operationType=<null>,inquiryFlag=<null>,traAmountOriginal=<null>,traCurDesc=<null>,otpType=<null>],
	 * preceded by the package name.
	 */
	@Override
	public String toString() {
		 StringBuilder builder = new StringBuilder();
	        builder.append(ValidatePendingReqDt.class.getName());
	        builder.append('@');
	        // Uses System.identityHashCode rather than hashCode, so the text names this exact
	        // instance whatever equality the hierarchy defines.
	        builder.append(Integer.toHexString(System.identityHashCode(this)));
	        builder.append('[');
	        builder.append("instructionId");
	        builder.append('=');
	        builder.append(((this.instructionId == null)?"<null>":this.instructionId));
	        builder.append(',');
	        builder.append("operationType");
	        builder.append('=');
	        builder.append(((this.operationType == null)?"<null>":this.operationType));
	        builder.append(',');
	        builder.append("inquiryFlag");
	        builder.append('=');
	        builder.append(((this.inquiryFlag == null)?"<null>":this.inquiryFlag));
	        builder.append(',');
	        builder.append("traAmountOriginal");
	        builder.append('=');
	        builder.append(((this.traAmountOriginal == null)?"<null>":this.traAmountOriginal));
	        builder.append(',');
	        builder.append("traCurDesc");
	        builder.append('=');
	        builder.append(((this.traCurDesc == null)?"<null>":this.traCurDesc));
	        builder.append(',');
	        builder.append("otpType");
	        builder.append('=');
	        builder.append(((this.otpType == null)?"<null>":this.otpType));
	        builder.append(',');
	        if (builder.charAt((builder.length() - 1)) == ',') {
	            builder.setCharAt((builder.length() - 1), ']');
	        } else {
	            builder.append(']');
	        }
	        return builder.toString();
		
	}

}
