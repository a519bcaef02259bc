/*
 * Describes one workflow activity: its function code and name, request date, status description,
 * transaction reference, and the activity and process identifiers, all as Strings. It implements
 * Serializable directly rather than through ResponseCommonDT, so it can be written inside other
 * serialized objects.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.io.Serializable;

public class WorkflowDT implements Serializable {

	/**
	 * Fixed at 1L, so standard Java serialization treats streams with added or removed fields as
	 * compatible; fields missing from a stream deserialize as null.
	 */
	private static final long serialVersionUID = 1L;

	private String actFunctionName;
	private String actRequstDate;
	private String actStatusDesc;
	private String actFunctionCode;
	private String actTransactionReference;
	private String activityID;
	private String processID;

	public String getActFunctionCode() {
		return actFunctionCode;
	}

	public String getActFunctionName() {
		return actFunctionName;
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

	public String getActivityID() {
		return activityID;
	}

	public String getProcessID() {
		return processID;
	}

	public void setActFunctionCode(String actFunctionCode) {
		this.actFunctionCode = actFunctionCode;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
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

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

}
