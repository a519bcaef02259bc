/*
 * Ten String values on top of the common response fields, exposed through getters only. Nothing in
 * the class assigns them, so each getter returns null on a newly constructed instance.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PayBillsConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String currDesc;
	private String custName;
	/**
	 * cxrRate, dueAmount, feesAmount and targetAmount are all text; no arithmetic links them here,
	 * so targetAmount is not derived from the rate.
	 */
	private String cxrRate;
	private String dueAmount;
	private String feesAmount;
	private String freeText;
	private String paidAmountFormat;
	private String targetAmount;
	private String toCurDesc;
	private String validationCode;

	public String getCurrDesc() {
		return currDesc;
	}

	public String getCustName() {
		return custName;
	}

	public String getCxrRate() {
		return cxrRate;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getFreeText() {
		return freeText;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getToCurDesc() {
		return toCurDesc;
	}

	public String getValidationCode() {
		return validationCode;
	}
}
