/*
 * Response adding a list of CurrencyDT entries, taken from the parent package, to
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.currency;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CurrencyDT> currencyDT;

	public List<CurrencyDT> getCurrencyDT() {
		// The first call creates the list, and the same instance is returned afterwards.
		if (currencyDT == null) {
			currencyDT = new ArrayList<>();
		}
		return currencyDT;
	}

}
