/*
 * Describes one account entry of a payment list: an account number with payment amount, count and
 * total strings. Unlike the response classes, it neither extends ResponseCommonDT nor declares
 * serialVersionUID. WorkflowDetailsDad50PaymentDT holds these entries in a list.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad50AccountArrayDT {

	private String accountNo;
	private String payAmount;
	/**
	 * Count and totals are set independently, so totalPaymentAmount is not computed from payAmount
	 * and totalNumberOfPayments.
	 */
	private String totalNumberOfPayments;
	private String totalPayWithChrgs;
	private String totalPaymentAmount;

	public String getAccountNo() {
		return accountNo;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getTotalNumberOfPayments() {
		return totalNumberOfPayments;
	}

	public String getTotalPayWithChrgs() {
		return totalPayWithChrgs;
	}

	public String getTotalPaymentAmount() {
		return totalPaymentAmount;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setTotalNumberOfPayments(String totalNumberOfPayments) {
		this.totalNumberOfPayments = totalNumberOfPayments;
	}

	public void setTotalPayWithChrgs(String totalPayWithChrgs) {
		this.totalPayWithChrgs = totalPayWithChrgs;
	}

	public void setTotalPaymentAmount(String totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

}
