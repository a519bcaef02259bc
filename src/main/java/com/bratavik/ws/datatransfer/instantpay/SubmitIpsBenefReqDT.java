/*
 * Carries the beneficiary fields for an instant-payment beneficiary request as a mutable bean on
 * top of RequestCommonDT's shared request data. All methods are plain getters and setters. Most
 * string fields start as empty strings, editAppFlag starts as "0", and branchCode starts as null,
 * so an unfilled request reads as blanks rather than nulls. toString puts the parent's text first,
 * on its own line.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class SubmitIpsBenefReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the only field without an initializer, so it alone reads as null until it is set.
	 * Code that tests for blanks must treat it differently from the others.
	 */
	private String branchCode;
	/**
	 * A request that never calls setEditAppFlag carries the string "0", not an empty value.
	 */
	private String editAppFlag = "0";
	/**
	 * Because of the empty-string defaults, toString prints "screenNickName=" with nothing after
	 * it rather than "null". A setter can still put null back.
	 */
	private String screenNickName = "";
	private String ipsBenefAliasType = "";
	private String ipsBenefAliasValue = "";
	private String ipsBenefAcctCur = "";
	private String ipsBenefAcctType = "";
	private String ipsBenefAcctTypeDesc = "";
	private String ipsBenefBankCode = "";
	private String ipsBenefIban = "";
	private String ipsBenefName = "";
	private String ipsBenefAdd = "";
	private String ipsBenefAddressCountry = "";
	private String ipsBenefAddressCity = "";
	private String ipsBenefDetCustomerType = "";
	private String ipsBenefNickName = "";
	private String ipsBenefBankBic = "";
	private String benefId = "";
	private String benefEditFlag = "";
	private String benefType = "";

	public String getBenefEditFlag() {
		return benefEditFlag;
	}

	public String getBenefId() {
		return benefId;
	}

	public String getBenefType() {
		return benefType;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getEditAppFlag() {
		return editAppFlag;
	}

	public String getIpsBenefAcctCur() {
		return ipsBenefAcctCur;
	}

	public String getIpsBenefAcctType() {
		return ipsBenefAcctType;
	}

	public String getIpsBenefAcctTypeDesc() {
		return ipsBenefAcctTypeDesc;
	}

	public String getIpsBenefAdd() {
		return ipsBenefAdd;
	}

	public String getIpsBenefAddressCity() {
		return ipsBenefAddressCity;
	}

	public String getIpsBenefAddressCountry() {
		return ipsBenefAddressCountry;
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

	public String getIpsBenefDetCustomerType() {
		return ipsBenefDetCustomerType;
	}

	public String getIpsBenefIban() {
		return ipsBenefIban;
	}

	public String getIpsBenefName() {
		return ipsBenefName;
	}

	public String getIpsBenefNickName() {
		return ipsBenefNickName;
	}

	public String getScreenNickName() {
		return screenNickName;
	}

	public void setBenefEditFlag(String benefEditFlag) {
		this.benefEditFlag = benefEditFlag;
	}

	public void setBenefId(String benefId) {
		this.benefId = benefId;
	}

	public void setBenefType(String benefType) {
		this.benefType = benefType;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Passing null here replaces the "0" default with null.
	 */
	public void setEditAppFlag(String editAppFlag) {
		this.editAppFlag = editAppFlag;
	}

	public void setIpsBenefAcctCur(String ipsBenefAcctCur) {
		this.ipsBenefAcctCur = ipsBenefAcctCur;
	}

	public void setIpsBenefAcctType(String ipsBenefAcctType) {
		this.ipsBenefAcctType = ipsBenefAcctType;
	}

	public void setIpsBenefAcctTypeDesc(String ipsBenefAcctTypeDesc) {
		this.ipsBenefAcctTypeDesc = ipsBenefAcctTypeDesc;
	}

	public void setIpsBenefAdd(String ipsBenefAdd) {
		this.ipsBenefAdd = ipsBenefAdd;
	}

	public void setIpsBenefAddressCity(String ipsBenefAddressCity) {
		this.ipsBenefAddressCity = ipsBenefAddressCity;
	}

	public void setIpsBenefAddressCountry(String ipsBenefAddressCountry) {
		this.ipsBenefAddressCountry = ipsBenefAddressCountry;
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

	public void setIpsBenefDetCustomerType(String ipsBenefDetCustomerType) {
		this.ipsBenefDetCustomerType = ipsBenefDetCustomerType;
	}

	public void setIpsBenefIban(String ipsBenefIban) {
		this.ipsBenefIban = ipsBenefIban;
	}

	public void setIpsBenefName(String ipsBenefName) {
		this.ipsBenefName = ipsBenefName;
	}

	public void setIpsBenefNickName(String ipsBenefNickName) {
		this.ipsBenefNickName = ipsBenefNickName;
	}

	public void setScreenNickName(String screenNickName) {
		this.screenNickName = screenNickName;
	}

	/**
	 * The parent's text comes first, followed by a newline, so the output spans two lines. Fields
	 * print in declaration order, except that benefEditFlag comes after benefType.
	 */
	@Override
	public String toString() {
		return super.toString() + "\nSubmitIpsBenefReqDT [branchCode=" + branchCode + ", editAppFlag=" + editAppFlag
				+ ", screenNickName=" + screenNickName + ", ipsBenefAliasType=" + ipsBenefAliasType
				+ ", ipsBenefAliasValue=" + ipsBenefAliasValue + ", ipsBenefAcctCur=" + ipsBenefAcctCur
				+ ", ipsBenefAcctType=" + ipsBenefAcctType + ", ipsBenefAcctTypeDesc=" + ipsBenefAcctTypeDesc
				+ ", ipsBenefBankCode=" + ipsBenefBankCode + ", ipsBenefIban=" + ipsBenefIban + ", ipsBenefName="
				+ ipsBenefName + ", ipsBenefAdd=" + ipsBenefAdd + ", ipsBenefAddressCountry=" + ipsBenefAddressCountry
				+ ", ipsBenefAddressCity=" + ipsBenefAddressCity + ", ipsBenefDetCustomerType="
				+ ipsBenefDetCustomerType + ", ipsBenefNickName=" + ipsBenefNickName + ", ipsBenefBankBic="
				+ ipsBenefBankBic + ", benefId=" + benefId + ", benefType=" + benefType + ", benefEditFlag="
				+ benefEditFlag + "]";
	}

}
