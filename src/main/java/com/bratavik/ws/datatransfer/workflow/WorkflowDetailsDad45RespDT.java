/*
 * Stores a response's workflow detail fields as plain strings on top of ResponseCommonDT, among
 * them amounts, an exchange rate, currency descriptions, and beneficiary and debit details. Values
 * go in through the setters and come out through the getters unchanged; nothing is computed, so
 * fields that were never set remain null.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad45RespDT extends ResponseCommonDT {

	/**
	 * Kept at 1 like the sibling response classes, so changing a field's type will stop older
	 * serialized instances from reading back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * actCurrDesc and actTransCurrDesc are two separate descriptions, and setting one leaves the
	 * other unchanged.
	 */
	private String actCurrDesc;
	/**
	 * The rate and the amounts are strings, so nothing links them. With actTransactionAmount "100"
	 * and actExchangeRate "2", actTargetAmount is not derived as "200"; it stays whatever the
	 * caller set, or null.
	 */
	private String actExchangeRate;
	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTargetAmount;
	private String actTransCurrDesc;
	private String actTransactionAmount;
	private String actTransactionReference;
	private String beneficiaryMobileNumber;
	private String beneficiaryName;
	/**
	 * debitAccount and debitIbanBban are stored independently, with no check that they name the
	 * same account.
	 */
	private String debitAccount;
	private String debitIbanBban;
	/**
	 * Text only; no date format or expiry test is applied.
	 */
	private String expiryDate;
	private String initiatorClientID;
	private String natNum;

	/**
	 * Getters hand back the stored value, or null for any field whose setter was never called.
	 */
	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getActExchangeRate() {
		return actExchangeRate;
	}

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

	public String getActTargetAmount() {
		return actTargetAmount;
	}

	public String getActTransCurrDesc() {
		return actTransCurrDesc;
	}

	public String getActTransactionAmount() {
		return actTransactionAmount;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getBeneficiaryMobileNumber() {
		return beneficiaryMobileNumber;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getNatNum() {
		return natNum;
	}

	/**
	 * Setters assign without validation, and passing null clears the field.
	 */
	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setActExchangeRate(String actExchangeRate) {
		this.actExchangeRate = actExchangeRate;
	}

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

	public void setActTargetAmount(String actTargetAmount) {
		this.actTargetAmount = actTargetAmount;
	}

	public void setActTransCurrDesc(String actTransCurrDesc) {
		this.actTransCurrDesc = actTransCurrDesc;
	}

	public void setActTransactionAmount(String actTransactionAmount) {
		this.actTransactionAmount = actTransactionAmount;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setBeneficiaryMobileNumber(String beneficiaryMobileNumber) {
		this.beneficiaryMobileNumber = beneficiaryMobileNumber;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

}
