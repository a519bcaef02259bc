/*
 * Groups a payment's two lists, one of account entries and one of bulk entries, each replaced
 * wholesale by its setter.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.util.List;

public class WorkflowDetailsDad50PaymentDT {

	/**
	 * Setters keep the caller's list reference, so later changes to that list show through here.
	 * Both lists are null until set.
	 */
	private List<WorkflowDetailsDad50AccountArrayDT> accArray;
	private List<WorkflowDetailsDad50BulkArrayDT> newBlkTab;

	public List<WorkflowDetailsDad50AccountArrayDT> getAccArray() {
		return accArray;
	}

	public List<WorkflowDetailsDad50BulkArrayDT> getNewBlkTab() {
		return newBlkTab;
	}

	public void setAccArray(List<WorkflowDetailsDad50AccountArrayDT> accArray) {
		this.accArray = accArray;
	}

	public void setNewBlkTab(List<WorkflowDetailsDad50BulkArrayDT> newBlkTab) {
		this.newBlkTab = newBlkTab;
	}

}
