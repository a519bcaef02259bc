/*
 * A read-only history entry: due and paid amounts, a status and a process date. All are kept as
 * unparsed strings with getters only.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcHisBill implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dueAmount;
	private String paidAmount;
	private String pmtStatus;
	private String processDate;

	public String getDueAmount() {
		return dueAmount;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public String getProcessDate() {
		return processDate;
	}
}
