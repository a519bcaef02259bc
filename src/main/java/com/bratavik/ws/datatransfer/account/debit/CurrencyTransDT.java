/*
 * One currency entry of currCode, description and alternativeCurCode, all strings with getters
 * only. Each is null unless deserialization fills it.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;

public class CurrencyTransDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currCode;
	private String description;
	private String alternativeCurCode;

	public String getCurrCode() {
		return currCode;
	}

	public String getDescription() {
		return description;
	}

	public String getAlternativeCurCode() {
		return alternativeCurCode;
	}

}
