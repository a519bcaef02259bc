/*
 * A request that adds one currencyMode string. The setter stores any value, null included, without
 * checking it.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CurrencyTransReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String currencyMode;

	public void setCurrencyMode(String currencyMode) {
		this.currencyMode = currencyMode;
	}

}
