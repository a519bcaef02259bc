/*
 * Holds one entry of the bulk list: a beneficiary account string and a pay method string, each
 * null until set and never checked.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad50BulkArrayDT {

	private String benfAcc;
	private String payMethod;

	public String getBenfAcc() {
		return benfAcc;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setBenfAcc(String benfAcc) {
		this.benfAcc = benfAcc;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

}
