/*
 * Stores a response's workflow detail as strings on top of ResponseCommonDT: debit and credit
 * accounts, beneficiary and bank details, payment amount and currency, an exchange rate, several
 * individual charges with their totals, and narrative text. One side fills it through the setters
 * and the other reads it through the getters. No method adds, converts or cross-checks any of
 * these values, so every total is only as consistent as the caller made it.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Inherits ResponseCommonDT's members, but nothing declared here touches them.
 */
public class WorkflowDetailsDad48RespDT extends ResponseCommonDT {

	/**
	 * A fixed serialization version shared with the sibling response classes.
	 */
	private static final long serialVersionUID = 1L;

	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	/**
	 * actTransCurrDesc, chargeCurrencyDesc and paymentCurrencyDesc are three independent
	 * descriptions, and nothing requires them to match.
	 */
	private String actTransCurrDesc;
	private String actTransactionReference;
	/**
	 * The individual charge fields, from bankCommisionCharges to vatCharges, are separate strings
	 * with no default. An unset charge is therefore null rather than zero, and any code summing
	 * them must handle that.
	 */
	private String bankCommisionCharges;
	private String beneficiaryAddress;
	private String beneficiaryBankName;
	private String beneficiaryBicCode;
	private String beneficiaryCatDesc;
	private String beneficiaryCountry;
	private String beneficiaryName;
	private String chargeCurrencyDesc;
	/**
	 * Free text; no fixed set of accepted values is checked here.
	 */
	private String chargeType;
	private String correspondingCharges;
	/**
	 * creditAccount, debitAccount and debitIbanBban are stored independently. Nothing checks that
	 * the debit pair refers to one account or that the credit account differs from the debit
	 * account.
	 */
	private String creditAccount;
	private String debitAccount;
	private String debitIbanBban;
	private String exchangeCharges;
	private String exchangePermitCharges;
	/**
	 * The rate is held as text, and nothing applies it to any amount in this class.
	 */
	private String exchangeRate;
	private String initiatorClientID;
	/**
	 * Already-formatted text that is never parsed or recomputed here.
	 */
	private String paymentAmountFormatted;
	private String paymentCurrencyDesc;
	/**
	 * paymentDetails, remReasonDesc and sourceNarr are free text with no length limit enforced
	 * here.
	 */
	private String paymentDetails;
	private String postTelexCharges;
	private String remReasonDesc;
	private String sourceNarr;
	private String stampsCharges;
	private String swiftCharges;
	/**
	 * Not computed from the charge fields. With swiftCharges "5", vatCharges "1" and the rest
	 * unset, totalCharges stays null, or whatever its setter received, and never becomes "6"
	 * automatically.
	 */
	private String totalCharges;
	/**
	 * totalDebitAmount and totalPayAmount are likewise set directly; the class never checks that
	 * the debit total equals the payment plus charges.
	 */
	private String totalDebitAmount;
	private String totalPayAmount;
	private String vatCharges;

	/**
	 * Getters return each stored string as is, or null until it is set.
	 */
	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getActTransCurrDesc() {
		return actTransCurrDesc;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getChargeCurrencyDesc() {
		return chargeCurrencyDesc;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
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

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getPaymentCurrencyDesc() {
		return paymentCurrencyDesc;
	}

	public String getPaymentDetails() {
		return paymentDetails;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getRemReasonDesc() {
		return remReasonDesc;
	}

	public String getSourceNarr() {
		return sourceNarr;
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

	public String getTotalPayAmount() {
		return totalPayAmount;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	/**
	 * Setters assign the argument without trimming or validation. Calling one with null clears
	 * that field, and later calls replace earlier ones.
	 */
	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setActTransCurrDesc(String actTransCurrDesc) {
		this.actTransCurrDesc = actTransCurrDesc;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setChargeCurrencyDesc(String chargeCurrencyDesc) {
		this.chargeCurrencyDesc = chargeCurrencyDesc;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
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

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setPaymentCurrencyDesc(String paymentCurrencyDesc) {
		this.paymentCurrencyDesc = paymentCurrencyDesc;
	}

	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setRemReasonDesc(String remReasonDesc) {
		this.remReasonDesc = remReasonDesc;
	}

	public void setSourceNarr(String sourceNarr) {
		this.sourceNarr = sourceNarr;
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

	public void setTotalPayAmount(String totalPayAmount) {
		this.totalPayAmount = totalPayAmount;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

}
