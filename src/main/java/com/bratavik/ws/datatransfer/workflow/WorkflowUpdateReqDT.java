/*
 * Carries five String values on top of RequestCommonDT's common request fields.
 * WorkflowDeleteHelper fills three of them, the process ID, function code and activity ID, before
 * sending the request through deleteActivities. It leaves actionStatus and selectedNotes unset, so
 * they are null on that request.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class WorkflowUpdateReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String actionStatus;
	private String selectedActivityId;
	private String selectedFunCode;
	/**
	 * No length or content check; any String, null included, is stored.
	 */
	private String selectedNotes;
	private String selectedProcessId;

	public String getActionStatus() {
		return actionStatus;
	}

	public String getSelectedActivityId() {
		return selectedActivityId;
	}

	public String getSelectedFunCode() {
		return selectedFunCode;
	}

	public String getSelectedNotes() {
		return selectedNotes;
	}

	public String getSelectedProcessId() {
		return selectedProcessId;
	}

	public void setActionStatus(String actionStatus) {
		this.actionStatus = actionStatus;
	}

	public void setSelectedActivityId(String selectedActivityId) {
		this.selectedActivityId = selectedActivityId;
	}

	public void setSelectedFunCode(String selectedFunCode) {
		this.selectedFunCode = selectedFunCode;
	}

	public void setSelectedNotes(String selectedNotes) {
		this.selectedNotes = selectedNotes;
	}

	public void setSelectedProcessId(String selectedProcessId) {
		this.selectedProcessId = selectedProcessId;
	}

}
