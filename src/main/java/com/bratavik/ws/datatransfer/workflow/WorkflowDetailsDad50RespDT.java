/*
 * Carries the shared act-prefixed workflow fields and initiatorClientID, plus one nested payment
 * object, on top of ResponseCommonDT. The nested object holds the account and bulk lists, so a
 * reader goes from getPaymentDt to those lists and then to each entry.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad50RespDT extends ResponseCommonDT {

	/**
	 * A fixed serialization version, as in the other response classes.
	 */
	private static final long serialVersionUID = 1L;

	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	private String initiatorClientID;
	/**
	 * Null until setPaymentDt is called. Readers must check it before reaching the nested lists,
	 * which may themselves be null.
	 */
	private WorkflowDetailsDad50PaymentDT paymentDt;

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public WorkflowDetailsDad50PaymentDT getPaymentDt() {
		return paymentDt;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	/**
	 * Stores the given object by reference without copying it, so later changes to that object
	 * show here.
	 */
	public void setPaymentDt(WorkflowDetailsDad50PaymentDT paymentDt) {
		this.paymentDt = paymentDt;
	}

}
