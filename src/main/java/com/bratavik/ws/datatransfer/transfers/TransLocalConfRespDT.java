/*
 * Returns the figures of a transfer before it is committed: the individual charge components,
 * their totals, the exchange rate, formatted amounts, currency descriptions and the boolean
 * otpFlag. Each value is stored by its setter and returned unchanged, so whoever builds the
 * response decides the figures and how they are formatted. Common response data comes from
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransLocalConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Each charge field is set on its own and nothing here sums them. Setting swiftCharges to "10"
	 * and vatCharges to "2" leaves totalCharges untouched, and it stays null unless
	 * setTotalCharges is called.
	 */
	private String bankCommisionCharges;
	private String branchCommisionCharges;
	private String chargeCurrencyDescription;
	private String correspondingCharges;
	/**
	 * debitIbanBban is the only account value returned; the request side sends debitAccount
	 * instead, and nothing here derives one from the other.
	 */
	private String debitIbanBban;
	private String exchangeCharges;
	private String exchangePermitCharges;
	private String exchangeRate;
	/**
	 * The only primitive field, so it defaults to false: a response built without setOtpFlag
	 * reports false, while an unset String field reads as null.
	 */
	private boolean otpFlag;
	private String paymentCurrencyDescription;
	private String postTelexCharges;
	private String stampsCharges;
	private String swiftCharges;
	/**
	 * totalCharges, totalDebitAmount and totalPayAmnt are separate values with no relation
	 * enforced among them or to transferAmountFormatted; keeping them consistent is the builder's
	 * job.
	 */
	private String totalCharges;
	private String totalDebitAmount;
	private String totalPayAmnt;
	private String transferAmountFormatted;
	private String transferCurrencyDescription;
	private String vatCharges;

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getChargeCurrencyDescription() {
		return chargeCurrencyDescription;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * Uses the get prefix for a boolean; together with setOtpFlag it forms the bean property
	 * otpFlag.
	 */
	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getPaymentCurrencyDescription() {
		return paymentCurrencyDescription;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTotalPayAmnt() {
		return totalPayAmnt;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setChargeCurrencyDescription(String chargeCurrencyDescription) {
		this.chargeCurrencyDescription = chargeCurrencyDescription;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPaymentCurrencyDescription(String paymentCurrencyDescription) {
		this.paymentCurrencyDescription = paymentCurrencyDescription;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public void setTotalPayAmnt(String totalPayAmnt) {
		this.totalPayAmnt = totalPayAmnt;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

}
