/*
 * A response wrapping a BankDT list. Its getter swaps null for a stored empty list, so callers can
 * iterate without a null check.
 */
package com.bratavik.ws.datatransfer.bank;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BankRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BankDT> bankDt;

	public List<BankDT> getBankDt() {
		if (bankDt == null) {
			bankDt = new ArrayList<>();
		}
		return bankDt;
	}

}
