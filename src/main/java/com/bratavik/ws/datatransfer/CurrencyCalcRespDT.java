/*
 * A response that adds one toAmount string, unparsed, to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer;

public class CurrencyCalcRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String toAmount;

	public String getToAmount() {
		return toAmount;
	}
}
