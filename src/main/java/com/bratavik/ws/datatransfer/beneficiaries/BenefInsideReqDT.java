/*
 * A request holding beneficiary details as eight strings, filled in through setters. Five of them
 * can be read back, while beneficiaryCat, benfType and branchCode are write-only here, so code
 * that needs them later must keep its own copy.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BenefInsideReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String beneficiaryAccount;
	/**
	 * ibanBbanNum and beneficiaryAccount are separate fields: setting one leaves the other
	 * untouched, and null if it was never set.
	 */
	private String ibanBbanNum;
	private String beneficiaryName;
	private String beneficiaryNick;
	/**
	 * This is a free-form string, not a boolean, and the setter stores whatever text it is given.
	 */
	private String addByAcctIbanFlag;
	private String beneficiaryCat;
	private String benfType;
	private String branchCode;

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

}
