/*
 * Request holder extending RequestCommonDT with twelve string filters for listing an account's
 * transactions: amounts, a date range, a count, and type and filter selectors. The class only
 * stores these values. It does not check that fromDate precedes toDate, that fromAmount is below
 * toAmount, or that the amount fields are numeric, and it does not decide which filters apply
 * together.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransactionHistoryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	/**
	 * amountEqual, amountGreater and amountLess are three independent strings alongside
	 * amountFilter, and nothing here stops more than one from being set.
	 */
	private String amountEqual;
	private String amountFilter;
	private String amountGreater;
	private String amountLess;
	private String fromAmount;
	private String fromDate;
	/**
	 * A string rather than an int, so callers must parse it and handle blank or non-numeric input
	 * themselves.
	 */
	private String numOfTra;
	private String toAmount;
	private String toDate;
	private String traFilter;
	private String traType;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmountEqual() {
		return amountEqual;
	}

	public String getAmountFilter() {
		return amountFilter;
	}

	public String getAmountGreater() {
		return amountGreater;
	}

	public String getAmountLess() {
		return amountLess;
	}

	public String getFromAmount() {
		return fromAmount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getNumOfTra() {
		return numOfTra;
	}

	public String getToAmount() {
		return toAmount;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTraFilter() {
		return traFilter;
	}

	public String getTraType() {
		return traType;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmountEqual(String amountEqual) {
		this.amountEqual = amountEqual;
	}

	public void setAmountFilter(String amountFilter) {
		this.amountFilter = amountFilter;
	}

	public void setAmountGreater(String amountGreater) {
		this.amountGreater = amountGreater;
	}

	public void setAmountLess(String amountLess) {
		this.amountLess = amountLess;
	}

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setNumOfTra(String numOfTra) {
		this.numOfTra = numOfTra;
	}

	public void setToAmount(String toAmount) {
		this.toAmount = toAmount;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTraFilter(String traFilter) {
		this.traFilter = traFilter;
	}

	public void setTraType(String traType) {
		this.traType = traType;
	}

}
