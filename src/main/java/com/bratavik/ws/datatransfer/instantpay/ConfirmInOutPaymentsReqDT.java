/*
 * Carries twelve String request parameters on top of RequestCommonDT, set by the caller and read
 * back through plain getters and setters with no checks or conversion. Several fields come in
 * pairs for the current message and an rtnOut one, such as instructionId with rtnOutInstructionId
 * and msgId with rtnOutMsgId, and nothing here links or validates them. toString dumps the fields
 * followed by the superclass string.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ConfirmInOutPaymentsReqDT extends RequestCommonDT {
	private String instructionId;
	/**
	 * returnPayAmt is text, so an amount like 100.000 passes on with its scale intact.
	 */
	private String returnPayAmt;
	private String rtnJopaccPayCat;
	private String branchCode;
	private String rtnOutInstructionId;
	/**
	 * processFlag is a free String with no allowed values enforced here, so the receiving code
	 * alone decides what each value means.
	 */
	private String processFlag;
	private String rtnOutRejectionReason;
	private String rtnOutMsgId;
	private String custId;
	private String msgId;
	/**
	 * returnMotivesTabEnt and returnMotivesCode are set independently, so either may be null while
	 * the other holds a value.
	 */
	private String returnMotivesTabEnt;
	private String returnMotivesCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustId() {
		return custId;
	}

	public String getInstructionId() {
		return instructionId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getProcessFlag() {
		return processFlag;
	}

	public String getReturnMotivesCode() {
		return returnMotivesCode;
	}

	public String getReturnMotivesTabEnt() {
		return returnMotivesTabEnt;
	}

	public String getReturnPayAmt() {
		return returnPayAmt;
	}

	public String getRtnJopaccPayCat() {
		return rtnJopaccPayCat;
	}

	public String getRtnOutInstructionId() {
		return rtnOutInstructionId;
	}

	public String getRtnOutMsgId() {
		return rtnOutMsgId;
	}

	public String getRtnOutRejectionReason() {
		return rtnOutRejectionReason;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setInstructionId(String instructionId) {
		this.instructionId = instructionId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}

	public void setReturnMotivesCode(String returnMotivesCode) {
		this.returnMotivesCode = returnMotivesCode;
	}

	public void setReturnMotivesTabEnt(String returnMotivesTabEnt) {
		this.returnMotivesTabEnt = returnMotivesTabEnt;
	}

	public void setReturnPayAmt(String returnPayAmt) {
		this.returnPayAmt = returnPayAmt;
	}

	public void setRtnJopaccPayCat(String rtnJopaccPayCat) {
		this.rtnJopaccPayCat = rtnJopaccPayCat;
	}

	public void setRtnOutInstructionId(String rtnOutInstructionId) {
		this.rtnOutInstructionId = rtnOutInstructionId;
	}

	public void setRtnOutMsgId(String rtnOutMsgId) {
		this.rtnOutMsgId = rtnOutMsgId;
	}

	public void setRtnOutRejectionReason(String rtnOutRejectionReason) {
		this.rtnOutRejectionReason = rtnOutRejectionReason;
	}

	/**
	 * Prints the twelve fields in declaration order with nulls as null, then the superclass text
	 * after toString()=.
	 */
	@Override
	public String toString() {
		return "ConfirmInOutPaymentsReqDT [instructionId=" + instructionId + ", returnPayAmt=" + returnPayAmt
				+ ", rtnJopaccPayCat=" + rtnJopaccPayCat + ", branchCode=" + branchCode + ", rtnOutInstructionId="
				+ rtnOutInstructionId + ", processFlag=" + processFlag + ", rtnOutRejectionReason="
				+ rtnOutRejectionReason + ", rtnOutMsgId=" + rtnOutMsgId + ", custId=" + custId + ", msgId=" + msgId
				+ ", returnMotivesTabEnt=" + returnMotivesTabEnt + ", returnMotivesCode=" + returnMotivesCode
				+ ", toString()=" + super.toString() + "]";
	}

}
