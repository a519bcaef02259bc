/*
 * Response holder with fourteen string fields and one boolean, on top of the inherited
 * ResponseCommonDT fields. The fields cover a formatted amount, card and account amounts, currency
 * codes and descriptions, an exchange rate, two dates and transaction ids. Every number-like
 * value, including the amounts and the exchange rate, is text exactly as supplied, so no rounding,
 * parsing or conversion happens here. Callers fill it through the setters and read it back through
 * the getters; nothing links one field to another.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardSettlementRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String traAmountFormat;
	private String currDesc;
	private String currCode;
	private String companyCode;
	private String mxpAccNo;
	/**
	 * bnkDate and traDate are separate date strings, and nothing here parses or compares them.
	 */
	private String bnkDate;
	private String traDate;
	private String originTraId;
	private String originTraSeq;
	private String curActDesc;
	private String cardAmt;
	private String curCardDesc;
	/**
	 * exchangeRate, cardAmt and accountAmt are independent strings. This class does not check that
	 * one amount equals the other times the rate.
	 */
	private String exchangeRate;
	private String accountAmt;
	/**
	 * Primitive boolean, so it defaults to false and can never be null, unlike the string fields.
	 */
	private boolean otpFlag;

	public String getAccountAmt() {
		return accountAmt;
	}

	public String getBnkDate() {
		return bnkDate;
	}

	public String getCardAmt() {
		return cardAmt;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCurActDesc() {
		return curActDesc;
	}

	public String getCurCardDesc() {
		return curCardDesc;
	}

	public String getCurrCode() {
		return currCode;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getMxpAccNo() {
		return mxpAccNo;
	}

	public String getOriginTraId() {
		return originTraId;
	}

	public String getOriginTraSeq() {
		return originTraSeq;
	}

	public String getTraAmountFormat() {
		return traAmountFormat;
	}

	public String getTraDate() {
		return traDate;
	}

	/**
	 * This boolean getter uses the is prefix, so bean tools expose it as the property otpFlag.
	 */
	public boolean isOtpFlag() {
		return otpFlag;
	}

	public void setAccountAmt(String accountAmt) {
		this.accountAmt = accountAmt;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setCardAmt(String cardAmt) {
		this.cardAmt = cardAmt;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCurActDesc(String curActDesc) {
		this.curActDesc = curActDesc;
	}

	public void setCurCardDesc(String curCardDesc) {
		this.curCardDesc = curCardDesc;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setMxpAccNo(String mxpAccNo) {
		this.mxpAccNo = mxpAccNo;
	}

	public void setOriginTraId(String originTraId) {
		this.originTraId = originTraId;
	}

	public void setOriginTraSeq(String originTraSeq) {
		this.originTraSeq = originTraSeq;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setTraAmountFormat(String traAmountFormat) {
		this.traAmountFormat = traAmountFormat;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	@Override
	public String toString() {
		// Starts with the parent's output, joined with no separator, and leaves out otpFlag.
		return super.toString() + "CardSettlementRespDT [traAmountFormat=" + traAmountFormat + ", currDesc=" + currDesc
				+ ", currCode=" + currCode + ", companyCode=" + companyCode + ", mxpAccNo=" + mxpAccNo + ", bnkDate="
				+ bnkDate + ", traDate=" + traDate + ", originTraId=" + originTraId + ", originTraSeq=" + originTraSeq
				+ ", curActDesc=" + curActDesc + ", cardAmt=" + cardAmt + ", curCardDesc=" + curCardDesc
				+ ", exchangeRate=" + exchangeRate + ", accountAmt=" + accountAmt + "]";
	}

}
