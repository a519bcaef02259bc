/*
 * Response that adds a list of AccountRateDT rows to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.currency;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class AccountRateRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AccountRateDT> accountRateDT;

	public List<AccountRateDT> getAccountRateDT() {
		// Created on first use, so callers get a non-null list to fill.
		if (accountRateDT == null) {
			accountRateDT = new ArrayList<>();
		}
		return accountRateDT;
	}

}
