/*
 * Request for validating a beneficiary alias, carrying a branch code, a screen nickname, a
 * beneficiary type, the alias type and value, and the beneficiary bank's code and BIC, on top of
 * RequestCommonDT's fields. The accessors only store and return these values.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

// Validate Beneficiary Alias information
public class ValidateIpsBenefReqDT extends RequestCommonDT{
	
	/**
	 * Java serialization compares this fixed id when it reads an object back, so changing it stops
	 * data written with 1L from loading.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Unlike the other fields, branchCode has no initializer and starts as null.
	 */
	private String branchCode;
	/**
	 * Because of the empty-string defaults, an unset field reads and prints as empty instead of
	 * null, though a setter can still store null.
	 */
	private String screenNickName = "";
	private String benefType = "";
	private String ipsBenefAliasType = "";
	private String ipsBenefAliasValue = "";
	private String ipsBenefBankCode = "";
	private String ipsBenefBankBic = "";
	
	
	public String getBenefType() {
		return benefType;
	}
	
	
	public String getBranchCode() {
		return branchCode;
	}
	
	
	public String getIpsBenefAliasType() {
		return ipsBenefAliasType;
	}
	
	
	public String getIpsBenefAliasValue() {
		return ipsBenefAliasValue;
	}
	
	
	public String getIpsBenefBankBic() {
		return ipsBenefBankBic;
	}
	
	
	public String getIpsBenefBankCode() {
		return ipsBenefBankCode;
	}
	
	
	public String getScreenNickName() {
		return screenNickName;
	}
	
	
	public void setBenefType(String benefType) {
		this.benefType = benefType;
	}
	
	
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	
	
	public void setIpsBenefAliasType(String ipsBenefAliasType) {
		this.ipsBenefAliasType = ipsBenefAliasType;
	}
	
	
	public void setIpsBenefAliasValue(String ipsBenefAliasValue) {
		this.ipsBenefAliasValue = ipsBenefAliasValue;
	}
	
	
	public void setIpsBenefBankBic(String ipsBenefBankBic) {
		this.ipsBenefBankBic = ipsBenefBankBic;
	}
	
	
	public void setIpsBenefBankCode(String ipsBenefBankCode) {
		this.ipsBenefBankCode = ipsBenefBankCode;
	}
	
	
	public void setScreenNickName(String screenNickName) {
		this.screenNickName = screenNickName;
	}
	
	
	/**
	 * Prints the parent's output first, then a newline and this class's fields, the reverse of the
	 * in/out payment classes. For example, an unset nickname shows as screenNickName= with nothing
	 * after it.
	 */
	@Override
	public String toString() {
		return super.toString() + "\nValidateIpsBenefReqDT [branchCode=" + branchCode + ", screenNickName="
				+ screenNickName + ", benefType=" + benefType + ", ipsBenefAliasType=" + ipsBenefAliasType
				+ ", ipsBenefAliasValue=" + ipsBenefAliasValue + ", ipsBenefBankCode=" + ipsBenefBankCode
				+ ", ipsBenefBankBic=" + ipsBenefBankBic + "]";
	}

	
	
	
	
}
