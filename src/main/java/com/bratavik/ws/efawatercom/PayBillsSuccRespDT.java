/*
 * Five String values exposed through getters only, beside the common response fields; none is
 * assigned in this class.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PayBillsSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String dueAmountFormat;
	private String feesAmountFormat;
	private String paidAmountFormat;
	/**
	 * Not derived from the three formatted amounts; it is stored separately.
	 */
	private String totalAmount;
	private String traId;

	public String getDueAmountFormat() {
		return dueAmountFormat;
	}

	public String getFeesAmountFormat() {
		return feesAmountFormat;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTraId() {
		return traId;
	}
}
