/*
 * Holds the inputs of a cheque list request as plain strings, written and read through paired
 * accessors that store and return values exactly as given, with no null substitution, trimming,
 * parsing or validation.
 */
package com.bratavik.ws.datatransfer;

public class ChequeListReqWsDT {

	private String accountNumber;
	private String authCode;
	private String dateFrom;
	private String dateTo;
	private String direction;
	private String isPDC;
	/**
	 * Kept as text like the other fields, so a value such as "2" is never turned into a number
	 * here.
	 */
	private String pageNumber;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public String getDirection() {
		return direction;
	}

	public String getIsPDC() {
		return isPDC;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setIsPDC(String isPDC) {
		this.isPDC = isPDC;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	@Override
	public String toString() {
		// Null fields print as the word null, and the order here differs from the declaration
		// order.
		return "ChequeListReqWsDT [pageNumber=" + pageNumber + ", authCode=" + authCode + ", isPDC=" + isPDC
				+ ", dateTo=" + dateTo + ", accountNumber=" + accountNumber + ", dateFrom=" + dateFrom + ", direction="
				+ direction + "]";
	}

}
