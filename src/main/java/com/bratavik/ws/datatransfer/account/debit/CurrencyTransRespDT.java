/*
 * A response carrying a list of CurrencyTransDT entries.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CurrencyTransRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CurrencyTransDT> currencyList;

	public List<CurrencyTransDT> getCurrencyList() {
		// Replaces a missing list with an empty one kept in the field, so getCurrencyList never
		// returns null.
		if (currencyList == null) {
			currencyList = new ArrayList<>();
		}
		return currencyList;
	}

}
