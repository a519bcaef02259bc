/*
 * Adds one String, processID, to the common request fields from RequestCommonDT; the setter stores
 * it as given, null included.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class WorkflowDetailsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String processID;

	public String getProcessID() {
		return processID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

}
