/*
 * A read-only bill record: every field is private with only a getter, so instances get their
 * values through deserialization. Amounts and limits stay as the strings received.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcBill implements Serializable {

	private static final long serialVersionUID = 1L;

	private String billNo;
	private String custName;
	private String dueAmount;
	private String feesAmt;
	private String freeText;
	private String lower;
	private String upper;
	private String serviceType;
	private String mCurrency;
	/**
	 * Defaults to false when the source leaves it out, like any Java boolean field.
	 */
	private boolean allowPart;

	public String getBillNo() {
		return billNo;
	}

	public String getCustName() {
		return custName;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmt() {
		return feesAmt;
	}

	public String getFreeText() {
		return freeText;
	}

	public String getLower() {
		return lower;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getUpper() {
		return upper;
	}

	public String getmCurrency() {
		return mCurrency;
	}

	public boolean isAllowPart() {
		return allowPart;
	}
}
