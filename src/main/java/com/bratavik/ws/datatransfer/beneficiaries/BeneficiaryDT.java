/*
 * Serializable record for one beneficiary, with every value held as a plain string and no
 * validation anywhere. The id, request date, flag and description values have getters only, while
 * the name, account, address, bank, clearing and country values can be read and written.
 * BeneficiaryRespDT gathers these records into its list.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;

public class BeneficiaryDT implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No setter exists, so code holding the object can read this id but cannot change it through
	 * this class.
	 */
	private String beneficiaryId;
	/**
	 * Raw text; no date parsing or format check happens here.
	 */
	private String requestDate;
	private String beneficiaryCatDesc;
	private String currencyCode;
	private String currencyDesc;
	private String countryDesc;
	/**
	 * A flag stored as a string rather than a boolean, so this class does not limit it to any set
	 * of values.
	 */
	private String addByAcctIbanFlag;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String beneficiaryAccount;
	private String beneficiaryAddress1;
	private String beneficiaryCat;
	private String bankName;
	private String bankNumber;
	private String bankBIC;
	private String clearingCode;
	private String country;
	private String ibanBbanNum;

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public String getBankBIC() {
		return bankBIC;
	}

	public String getClearingCode() {
		return clearingCode;
	}

	public String getCountry() {
		return country;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	/**
	 * Each setter stores the argument as is, with no trimming or null check, so passing null
	 * clears the field.
	 */
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

}
