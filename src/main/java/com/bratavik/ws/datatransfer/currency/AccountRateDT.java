/*
 * Serializable rate row whose description, band upper value and rate are strings with getters
 * only.
 */
package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

public class AccountRateDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ledDesc;
	private String bandUpperVal;
	/**
	 * Rate kept as text, not as a number.
	 */
	private String intrestRate;

	public String getLedDesc() {
		return ledDesc;
	}

	public String getBandUpperVal() {
		return bandUpperVal;
	}

	public String getIntrestRate() {
		return intrestRate;
	}

}
