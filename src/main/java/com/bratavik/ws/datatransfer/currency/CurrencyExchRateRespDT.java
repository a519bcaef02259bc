/*
 * Response holder for a list of CurrencyExchRateDT entries plus the inherited ResponseCommonDT
 * fields. Two getter names and two setter names all work on the same single field.
 */
package com.bratavik.ws.datatransfer.currency;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CurrencyExchRateRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CurrencyExchRateDT> currencyExchRateDt;

	public void addCurrencyExchRateDT(CurrencyExchRateDT currencyExchRateDT) {
		getCurrencyExchRateDT().add(currencyExchRateDT);
	}

	/**
	 * Creates an empty list when the field is null; addCurrencyExchRateDT goes through here, so
	 * adding works without an earlier set.
	 */
	public List<CurrencyExchRateDT> getCurrencyExchRateDT() {

		if (currencyExchRateDt == null) {
			currencyExchRateDt = new ArrayList<>();
		}
		return currencyExchRateDt;
	}

	/**
	 * Returns the field as stored, which stays null until a list is set or the lazy getter above
	 * runs.
	 */
	public List<CurrencyExchRateDT> getCurrencyExchRateDt() {
		return currencyExchRateDt;
	}

	public void setCurrencyCalculatorDT(List<CurrencyExchRateDT> currencyExchRateDt) {
		this.currencyExchRateDt = currencyExchRateDt;
	}

	public void setCurrencyExchRateDt(List<CurrencyExchRateDT> currencyExchRateDt) {
		this.currencyExchRateDt = currencyExchRateDt;
	}

	@Override
	public String toString() {
		// Prints only the list and leaves out the inherited response fields.
		return "CurrencyCalcolotorRespDT [currencyCalculatorDt=" + currencyExchRateDt + "]";
	}

}
