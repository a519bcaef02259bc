/*
 * Holds twenty-three String values beside the fields inherited from ResponseCommonDT, through
 * getter and setter pairs that store and return each value exactly as given. Six of them,
 * actFunctionName through actTransactionReference plus initiatorClientID, repeat names used by the
 * other WorkflowDetailsDad response classes. The rest are act-, bank-, benef- and country-prefixed
 * values found only here. No field depends on another, so the setters can be called in any order,
 * and any getter whose setter was never called returns null.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad57RespDT extends ResponseCommonDT {

	/**
	 * Fixed so that adding or removing fields does not by itself change the serial identity Java
	 * serialization checks when reading an object back.
	 */
	private static final long serialVersionUID = 1L;

	private String actCurrDesc;
	/**
	 * A String, not a number: any arithmetic needs explicit parsing by the caller, and a malformed
	 * value passes through this class unchanged.
	 */
	private String actExchangeRate;
	private String actFunctionName;
	private String actNextDesc;
	/**
	 * Held as text with no parsing or format check.
	 */
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	/**
	 * Stored without any length or format check.
	 */
	private String bankBIC;
	private String bankBraDesc;
	private String benefAccount;
	/**
	 * Kept separately from benefStreet, benefCityName and benefZipCode; nothing here keeps the
	 * combined value and the split values consistent with each other.
	 */
	private String benefAddress;
	private String benefBankName;
	private String benefCat;
	private String benefCityName;
	/**
	 * Independent of countryDesc below; the two are set and read separately and may hold different
	 * values.
	 */
	private String benefCountry;
	/**
	 * Stored as given; no address syntax check is made.
	 */
	private String benefEmail;
	private String benefName;
	private String benefNick;
	private String benefStreet;
	private String benefTypeAmlDesc;
	private String benefZipCode;
	private String countryDesc;
	private String initiatorClientID;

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

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getBankBIC() {
		return bankBIC;
	}

	public String getBankBraDesc() {
		return bankBraDesc;
	}

	public String getBenefAccount() {
		return benefAccount;
	}

	public String getBenefAddress() {
		return benefAddress;
	}

	public String getBenefBankName() {
		return benefBankName;
	}

	public String getBenefCat() {
		return benefCat;
	}

	public String getBenefCityName() {
		return benefCityName;
	}

	public String getBenefCountry() {
		return benefCountry;
	}

	public String getBenefEmail() {
		return benefEmail;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getBenefNick() {
		return benefNick;
	}

	public String getBenefStreet() {
		return benefStreet;
	}

	public String getBenefTypeAmlDesc() {
		return benefTypeAmlDesc;
	}

	public String getBenefZipCode() {
		return benefZipCode;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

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

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankBraDesc(String bankBraDesc) {
		this.bankBraDesc = bankBraDesc;
	}

	public void setBenefAccount(String benefAccount) {
		this.benefAccount = benefAccount;
	}

	public void setBenefAddress(String benefAddress) {
		this.benefAddress = benefAddress;
	}

	public void setBenefBankName(String benefBankName) {
		this.benefBankName = benefBankName;
	}

	public void setBenefCat(String benefCat) {
		this.benefCat = benefCat;
	}

	public void setBenefCityName(String benefCityName) {
		this.benefCityName = benefCityName;
	}

	public void setBenefCountry(String benefCountry) {
		this.benefCountry = benefCountry;
	}

	public void setBenefEmail(String benefEmail) {
		this.benefEmail = benefEmail;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBenefNick(String benefNick) {
		this.benefNick = benefNick;
	}

	public void setBenefStreet(String benefStreet) {
		this.benefStreet = benefStreet;
	}

	public void setBenefTypeAmlDesc(String benefTypeAmlDesc) {
		this.benefTypeAmlDesc = benefTypeAmlDesc;
	}

	public void setBenefZipCode(String benefZipCode) {
		this.benefZipCode = benefZipCode;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

}
