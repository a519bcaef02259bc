/*
 * Carries the result of a status update: a transaction status and its description, an error code
 * and text, a message id and a nested IpsResponse, on top of the fields inherited from
 * ResponseCommonDT. Each getter returns its field and each setter replaces it with no checks, so a
 * null passes through unchanged.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class UpdateStatusRespDT extends ResponseCommonDT{
	
	private static final long serialVersionUID = 1L;
	private String transStatus;
	private String transStatusDesc;
	private String errDesc;
	private String errCode;
	private String msgId;
	/**
	 * Both the getter and the setter hand over this same reference rather than a copy, so a change
	 * made through it shows in this response.
	 */
	private IpsResponse ipsResponseServId1049;
	
	
	
	
	public String getErrCode() {
		return errCode;
	}




	public String getErrDesc() {
		return errDesc;
	}




	public IpsResponse getIpsResponseServId1049() {
		return ipsResponseServId1049;
	}




	public String getMsgId() {
		return msgId;
	}




	public String getTransStatus() {
		return transStatus;
	}




	public String getTransStatusDesc() {
		return transStatusDesc;
	}




	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}




	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}




	public void setIpsResponseServId1049(IpsResponse ipsResponseServId1049) {
		this.ipsResponseServId1049 = ipsResponseServId1049;
	}




	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}




	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}




	public void setTransStatusDesc(String transStatusDesc) {
		this.transStatusDesc = transStatusDesc;
	}




	/**
	 * Puts this class's fields first and nests the parent's output last under toString()=; a field
	 * that is null prints as null.
	 */
	@Override
	public String toString() {
		return "UpdateStatusRespDT [transStatus=" + transStatus + ", transStatusDesc=" + transStatusDesc
				+ ", errDesc=" + errDesc + ", errCode=" + errCode + ", msgId=" + msgId + ", ipsResponseServId1049="
				+ ipsResponseServId1049 + ", toString()=" + super.toString() + "]";
	}



	
}
