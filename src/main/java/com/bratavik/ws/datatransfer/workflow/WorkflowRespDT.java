/*
 * Pairs a clientRoleCode String with a list of WorkflowDT items on top of the common response
 * fields.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class WorkflowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String clientRoleCode;
	private List<WorkflowDT> workflowDT;

	public String getClientRoleCode() {
		return clientRoleCode;
	}

	/**
	 * Returns the stored list reference itself, so changes a caller makes to it show up in this
	 * object; null until set.
	 */
	public List<WorkflowDT> getWorkflowDT() {
		return workflowDT;
	}

	public void setClientRoleCode(String clientRoleCode) {
		this.clientRoleCode = clientRoleCode;
	}

	public void setWorkflowDT(List<WorkflowDT> workflowDT) {
		this.workflowDT = workflowDT;
	}

}
