/*
 * Response holder extending ResponseCommonDT with eight strings about a transfer result: the two
 * currency descriptions, exchangeRate, remark, traDate, traSeq and two formatted amounts. Every
 * value arrives as text, so this class does no formatting. transAmountFormatted and
 * targetAmountFormatted are only as consistent with exchangeRate as the caller of the setters
 * makes them.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransBetAccountSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String creditCurrencyDescription;
	private String debitCurrencyDescription;
	private String exchangeRate;
	/**
	 * Named remark, in the singular, unlike the remarks field in the request classes, so any code
	 * copying between them must map the names explicitly.
	 */
	private String remark;
	private String targetAmountFormatted;
	private String traDate;
	/**
	 * A plain string with no numeric meaning enforced here, so leading zeros or letters survive
	 * unchanged.
	 */
	private String traSeq;
	private String transAmountFormatted;

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getRemark() {
		return remark;
	}

	public String getTargetAmountFormatted() {
		return targetAmountFormatted;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getTraSeq() {
		return traSeq;
	}

	public String getTransAmountFormatted() {
		return transAmountFormatted;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTargetAmountFormatted(String targetAmountFormatted) {
		this.targetAmountFormatted = targetAmountFormatted;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	public void setTransAmountFormatted(String transAmountFormatted) {
		this.transAmountFormatted = transAmountFormatted;
	}

}
