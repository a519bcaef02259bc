/*
 * Response holding the details of a transfer between two accounts: debit and credit accounts with
 * their currency descriptions, the debit currency code, the transfer amount in raw and formatted
 * form, exchange rate, target amount, total charge, total debit, remarks, secCodePassType and
 * otpFlag. Amounts and rates are strings, and no field is computed from another here, so the code
 * that fills the object must keep them consistent. toString prints only this class's fields, not
 * the superclass ones.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransBetAccountConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * transferAmount and transferAmountFormatted are set independently, so changing one never
	 * updates the other.
	 */
	private String transferAmountFormatted;
	private String debitCurrencyDescription;
	/**
	 * Only the debit side has a code field next to its description; the credit side carries a
	 * description only.
	 */
	private String debitCurrencyCode;
	private String creditCurrencyDescription;
	private String transferAmount;
	private String debitAccount;
	private String creditAccount;
	/**
	 * exchangeRate, targetAmount, totalCharge and totalDebitAmt are stored as given; this class
	 * does no conversion, such as amount times rate.
	 */
	private String exchangeRate;
	private String targetAmount;
	private String remarks;
	private String secCodePassType;
	/**
	 * The only non-string field; as a primitive boolean it is false when never set, while the
	 * string fields stay null.
	 */
	private boolean otpFlag;
	private String totalCharge;
	private String totalDebitAmt;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitCurrencyCode() {
		return debitCurrencyCode;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSecCodePassType() {
		return secCodePassType;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getTotalCharge() {
		return totalCharge;
	}

	public String getTotalDebitAmt() {
		return totalDebitAmt;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitCurrencyCode(String debitCurrencyCode) {
		this.debitCurrencyCode = debitCurrencyCode;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecCodePassType(String secCodePassType) {
		this.secCodePassType = secCodePassType;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTotalCharge(String totalCharge) {
		this.totalCharge = totalCharge;
	}

	public void setTotalDebitAmt(String totalDebitAmt) {
		this.totalDebitAmt = totalDebitAmt;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

	@Override
	public String toString() {
		// Fields appear in declaration order, with otpFlag printed as true or false.
		return "TransBetAccountConfRespDT [transferAmountFormatted=" + transferAmountFormatted
				+ ", debitCurrencyDescription=" + debitCurrencyDescription + ", debitCurrencyCode=" + debitCurrencyCode
				+ ", creditCurrencyDescription=" + creditCurrencyDescription + ", transferAmount=" + transferAmount
				+ ", debitAccount=" + debitAccount + ", creditAccount=" + creditAccount + ", exchangeRate="
				+ exchangeRate + ", targetAmount=" + targetAmount + ", remarks=" + remarks + ", secCodePassType="
				+ secCodePassType + ", otpFlag=" + otpFlag + ", totalCharge=" + totalCharge + ", totalDebitAmt="
				+ totalDebitAmt + "]";
	}

}
