/*
 * Holds the input of a transfer confirmation step. It carries the debit side (debitAccount,
 * branchCode, bankBra), the credit side (creditAccount and the beneficiary bank,
 * beneficiaryBicCode, country, category and identity fields), the amount and currency, narrations
 * and several String flags. The accessors only store and return references, so a caller fills it
 * field by field and a consumer reads it back. No value is checked, defaulted or derived here, and
 * shared request data comes from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Extends RequestCommonDT, so instances also carry that type's fields; only the transfer-specific
 * ones are declared here.
 */
public class TransLocalConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * The beneficiary fields are independent: setting beneficiaryId fills no name, bank or
	 * country, so each one must be set by the caller that needs it.
	 */
	private String beneficiaryAddress;
	private String beneficiaryBankCode;
	private String beneficiaryBankName;
	private String beneficiaryBicCode;
	private String beneficiaryCat;
	private String beneficiaryCountry;
	private String beneficiaryId;
	private String beneficiaryName;
	private String beneficiaryNickName;
	private String chargeType;
	private String creditAccount;
	private String remarks;
	/**
	 * saveBeneficiary is a String rather than a boolean, so any text is accepted and an unset
	 * value reads as null; consumers must compare it by value with whatever convention the sender
	 * uses.
	 */
	private String saveBeneficiary;
	private String sourceNarr;
	private String bankBra;
	private String branchCode;
	private String debitAccount;
	/**
	 * funFlag and newBenfFlag follow the same pattern as saveBeneficiary: free text, null when
	 * unset, with no fixed set of values enforced here.
	 */
	private String funFlag;
	private String newBenfFlag;
	/**
	 * targetNarr, like sourceNarr, is free text with no length or content limit enforced by this
	 * class.
	 */
	private String targetNarr;
	private String traPrps;
	private String traType;
	/**
	 * The amount is text, so "1000.50" and "1,000.5" are both stored as given, with no scale, sign
	 * or range check, and transferCurrency is never cross-checked against it.
	 */
	private String transferAmount;
	private String transferCurrency;

	public String getBankBra() {
		return bankBra;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getFunFlag() {
		return funFlag;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getSourceNarr() {
		return sourceNarr;
	}

	public String getTargetNarr() {
		return targetNarr;
	}

	public String getTraPrps() {
		return traPrps;
	}

	public String getTraType() {
		return traType;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setBankBra(String bankBra) {
		this.bankBra = bankBra;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setFunFlag(String funFlag) {
		this.funFlag = funFlag;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setSourceNarr(String sourceNarr) {
		this.sourceNarr = sourceNarr;
	}

	public void setTargetNarr(String targetNarr) {
		this.targetNarr = targetNarr;
	}

	public void setTraPrps(String traPrps) {
		this.traPrps = traPrps;
	}

	public void setTraType(String traType) {
		this.traType = traType;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
