/*
 * Response holding the details of a transfer to a named beneficiary: debit account, credit account
 * plus creditIbanBban, benefName, beneficiaryCat with its description, currency descriptions for
 * both sides, the amount in raw and formatted form, exchange rate, target amount, total charge,
 * total debit, remarks and otpFlag. It mirrors TransBetAccountConfRespDT but adds the beneficiary
 * and creditIbanBban fields and drops debitCurrencyCode and secCodePassType. All values are set
 * independently through setters with nothing derived, and toString prints only this class's
 * fields.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransInsideConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String transferAmountFormatted;
	private String debitCurrencyDescription;
	private String creditCurrencyDescription;
	private String exchangeRate;
	/**
	 * targetAmount is not computed from transferAmount and exchangeRate here; whoever fills the
	 * object supplies all three.
	 */
	private String targetAmount;
	private String creditAccount;
	/**
	 * creditIbanBban sits beside creditAccount; the class neither requires either one nor checks
	 * that they match.
	 */
	private String creditIbanBban;
	private String debitAccount;
	private String transferAmount;
	private String benefName;
	private String remarks;
	/**
	 * beneficiaryCat and beneficiaryCatDesc are separate, so a code set without its description
	 * prints null for the description.
	 */
	private String beneficiaryCatDesc;
	private String beneficiaryCat;
	/**
	 * Primitive boolean, so it reads false unless setOtpFlag(true) was called; the string fields
	 * start as null instead.
	 */
	private boolean otpFlag;
	private String totalCharge;
	/**
	 * totalCharge and totalDebitAmt are stored as given, with no link to transferAmount in this
	 * class.
	 */
	private String totalDebitAmt;

	public String getBenefName() {
		return benefName;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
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

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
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
		// Each field appears once, in declaration order, so a new field has to be added here by
		// hand before it shows in the output.
		return "TransInsideConfRespDT [transferAmountFormatted=" + transferAmountFormatted
				+ ", debitCurrencyDescription=" + debitCurrencyDescription + ", creditCurrencyDescription="
				+ creditCurrencyDescription + ", exchangeRate=" + exchangeRate + ", targetAmount=" + targetAmount
				+ ", creditAccount=" + creditAccount + ", creditIbanBban=" + creditIbanBban + ", debitAccount="
				+ debitAccount + ", transferAmount=" + transferAmount + ", benefName=" + benefName + ", remarks="
				+ remarks + ", beneficiaryCatDesc=" + beneficiaryCatDesc + ", beneficiaryCat=" + beneficiaryCat
				+ ", otpFlag=" + otpFlag + ", totalCharge=" + totalCharge + ", totalDebitAmt=" + totalDebitAmt + "]";
	}

}
