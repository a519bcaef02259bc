/*
 * Request that adds beneficiary details to RequestCommonDT, all as strings. The name, nick,
 * account, address, bank name and BIC can be written and read back. The id, type, branch,
 * category, bank number, clearing and country values have setters only, so callers supply them but
 * this class gives no way to read them.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BeneficiaryReqDT extends RequestCommonDT {

	/**
	 * Fixed stream version for serialization; keep it stable so that older serialized requests
	 * still load.
	 */
	private static final long serialVersionUID = 1L;

	private String beneficiaryName;
	private String beneficiaryNick;
	private String beneficiaryAccount;
	private String beneficiaryAddress1;
	private String bankName;
	private String bankBIC;
	private String beneficiaryId;
	/**
	 * Type value held as text; no allowed set of values is enforced here.
	 */
	private String benfType;
	private String branchCode;
	private String beneficiaryCat;
	private String bankNumber;
	/**
	 * Clearing code and clearing number are separate fields, each set on its own, so setting one
	 * leaves the other unchanged.
	 */
	private String clearingCode;
	private String clearingNum;
	private String country;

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

	public String getBankName() {
		return bankName;
	}

	public String getBankBIC() {
		return bankBIC;
	}

	/**
	 * Setters assign without checks, so empty strings or null pass straight through.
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

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setClearingNum(String clearingNum) {
		this.clearingNum = clearingNum;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
