/*
 * Request holder extending RequestCommonDT with the thirteen fields of TransInsideConfReqDT plus
 * transPassword. The two classes share no supertype beyond RequestCommonDT, so any copy between
 * them must name each field. As in that class, flags are strings and amounts are unparsed text,
 * and nothing checks that the accounts differ or that required values are present.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransInsideSuccReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a string flag; this class attaches no meaning to particular values.
	 */
	private String addByAcctIbanFlag;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String creditAccount;
	private String debitAccount;
	private String remarks;
	private String beneficiaryCat;
	private String branchCode;
	/**
	 * Sits beside creditAccount. Both can be set together, and neither overrides the other here.
	 */
	private String creditIbanBban;
	private String newBenfFlag;
	private String saveBeneficiary;
	/**
	 * Treated like every other field: stored as given, returned by its getter, and never cleared
	 * by this class.
	 */
	private String transPassword;
	/**
	 * Text only, so zero, negative or malformed amounts are not rejected here.
	 */
	private String transferAmount;
	/**
	 * Carried independently of both accounts, and nothing links it to their currencies.
	 */
	private String transferCurrency;

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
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

	public String getTransPassword() {
		return transPassword;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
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

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

}
