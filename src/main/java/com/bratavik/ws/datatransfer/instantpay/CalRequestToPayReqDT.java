/*
 * Carries the input for a request-to-pay call as thirteen String fields on top of whatever
 * RequestCommonDT holds, filled by the caller through setters and read back through getters.
 * Values pass through unchanged with no defaults or checks, so each field stays null until set.
 * toString lists these fields and then appends the superclass's own string.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CalRequestToPayReqDT extends RequestCommonDT {
	/**
	 * Java serialization compares this stamp when reading a stored or transmitted instance, so
	 * changing it makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String instructionId;
	/**
	 * rtpOperationType and otpType are free Strings; no allowed values are enforced here, so the
	 * receiving code alone gives them meaning.
	 */
	private String rtpOperationType;
	private String rtpRejectionReason;
	private String custId;
	private String msgId;
	private String otpType;

	/**
	 * The rejectionMotives pair and the deb fields are independent of rtpRejectionReason, and
	 * nothing here keeps them consistent with each other.
	 */
	private String rejectionMotivesTabEnt;
	private String rejectionMotivesCode;
	private String debRecordId;
	private String debAliasValue;
	/**
	 * traAmountOriginal is text, so its format and scale pass through exactly as the caller set
	 * them.
	 */
	private String traAmountOriginal;
	private String traCurDesc;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebAliasValue() {
		return debAliasValue;
	}

	public String getDebRecordId() {
		return debRecordId;
	}

	public String getInstructionId() {
		return instructionId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getRejectionMotivesCode() {
		return rejectionMotivesCode;
	}

	public String getRejectionMotivesTabEnt() {
		return rejectionMotivesTabEnt;
	}

	public String getRtpOperationType() {
		return rtpOperationType;
	}

	public String getRtpRejectionReason() {
		return rtpRejectionReason;
	}

	public String getTraAmountOriginal() {
		return traAmountOriginal;
	}

	public String getTraCurDesc() {
		return traCurDesc;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebAliasValue(String debAliasValue) {
		this.debAliasValue = debAliasValue;
	}

	public void setDebRecordId(String debRecordId) {
		this.debRecordId = debRecordId;
	}

	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setRejectionMotivesCode(String rejectionMotivesCode) {
		this.rejectionMotivesCode = rejectionMotivesCode;
	}

	public void setRejectionMotivesTabEnt(String rejectionMotivesTabEnt) {
		this.rejectionMotivesTabEnt = rejectionMotivesTabEnt;
	}

	public void setRtpOperationType(String rtpOperationType) {
		this.rtpOperationType = rtpOperationType;
	}

	public void setRtpRejectionReason(String rtpRejectionReason) {
		this.rtpRejectionReason = rtpRejectionReason;
	}

	public void setTraAmountOriginal(String traAmountOriginal) {
		this.traAmountOriginal = traAmountOriginal;
	}

	public void setTraCurDesc(String traCurDesc) {
		this.traCurDesc = traCurDesc;
	}

	/**
	 * Fields print in declaration order with nulls as null, followed by the inherited
	 * representation after the label toString()=, for example branchCode=01, ..., traCurDesc=null,
	 * toString()= and then the superclass text.
	 */
	@Override
	public String toString() {
		return "CalRequestToPayReqDT [branchCode=" + branchCode + ", instructionId=" + instructionId
				+ ", rtpOperationType=" + rtpOperationType + ", rtpRejectionReason=" + rtpRejectionReason + ", custId="
				+ custId + ", msgId=" + msgId + ", otpType=" + otpType + ", rejectionMotivesTabEnt="
				+ rejectionMotivesTabEnt + ", rejectionMotivesCode=" + rejectionMotivesCode + ", debRecordId="
				+ debRecordId + ", debAliasValue=" + debAliasValue + ", traAmountOriginal=" + traAmountOriginal
				+ ", traCurDesc=" + traCurDesc + ", toString()=" + super.toString() + "]";
	}

}
