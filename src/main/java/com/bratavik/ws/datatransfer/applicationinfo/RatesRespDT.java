/*
 * A response with two lists, one of CurrencyDT entries and one of FixdRateDT entries. Each is
 * returned as a stored empty list when absent.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.currency.FixdRateDT;

import java.util.ArrayList;
import java.util.List;

public class RatesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CurrencyDT> currencyDT;
	private List<FixdRateDT> fixdRateList;

	public List<CurrencyDT> getCurrencyDT() {
		// The first call on a null field stores a new list, so later calls return that same
		// object.
		if (currencyDT == null) {
			currencyDT = new ArrayList<>();
		}
		return currencyDT;
	}

	public List<FixdRateDT> getFixdRateList() {
		if (fixdRateList == null) {
			fixdRateList = new ArrayList<>();
		}
		return fixdRateList;
	}

}
