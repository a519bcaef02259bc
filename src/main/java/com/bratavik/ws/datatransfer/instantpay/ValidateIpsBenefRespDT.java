/*
 * Response to a beneficiary alias validation, holding the resolved IBAN, name, nickname and
 * address, the bank's code, BIC and alias bank name, and descriptions of the alias type, account
 * type and account currency, in addition to ResponseCommonDT's fields. Each getter returns its
 * field and each setter replaces it without checks.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

// Validate Beneficiary Alias information
public class ValidateIpsBenefRespDT extends ResponseCommonDT {


	/**
	 * Java serialization checks this fixed id on read, so keeping it at 1L lets responses
	 * serialized earlier still load.
	 */
	private static final long serialVersionUID = 1L;

	
	/**
	 * All ten fields start as empty strings, so when a response sets only some of them the rest
	 * return "" instead of null. Passing null to a setter undoes that default for its field.
	 */
	private String ipsBenefIban = "";
	private String ipsBenefName = "";
	private String ipsBenefNickName = "";
	private String ipsBenefAdd = "";
	/**
	 * These share their names with fields in ValidateIpsBenefReqDT, but nothing in these classes
	 * copies values between the two.
	 */
	private String ipsBenefBankCode = "";
	private String ipsBenefBankBic = "";
	private String ipsBenefAliasBankName = "";
	private String ipsBenefAliasTypeDesc = "";
	private String ipsBenefAcctTypeDesc = "";
	private String ipsBenefAcctCurDesc = "";
	
	
	
	public String getIpsBenefAcctCurDesc() {
		return ipsBenefAcctCurDesc;
	}
	
	
	public String getIpsBenefAcctTypeDesc() {
		return ipsBenefAcctTypeDesc;
	}
	
	
	public String getIpsBenefAdd() {
		return ipsBenefAdd;
	}
	
	
	public String getIpsBenefAliasBankName() {
		return ipsBenefAliasBankName;
	}
	
	
	public String getIpsBenefAliasTypeDesc() {
		return ipsBenefAliasTypeDesc;
	}
	
	
	public String getIpsBenefBankBic() {
		return ipsBenefBankBic;
	}
	
	
	public String getIpsBenefBankCode() {
		return ipsBenefBankCode;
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
	
	
	public void setIpsBenefAcctCurDesc(String ipsBenefAcctCurDesc) {
		this.ipsBenefAcctCurDesc = ipsBenefAcctCurDesc;
	}
	
	
	public void setIpsBenefAcctTypeDesc(String ipsBenefAcctTypeDesc) {
		this.ipsBenefAcctTypeDesc = ipsBenefAcctTypeDesc;
	}
	
	
	public void setIpsBenefAdd(String ipsBenefAdd) {
		this.ipsBenefAdd = ipsBenefAdd;
	}
	
	
	public void setIpsBenefAliasBankName(String ipsBenefAliasBankName) {
		this.ipsBenefAliasBankName = ipsBenefAliasBankName;
	}
	
	
	public void setIpsBenefAliasTypeDesc(String ipsBenefAliasTypeDesc) {
		this.ipsBenefAliasTypeDesc = ipsBenefAliasTypeDesc;
	}
	
	
	public void setIpsBenefBankBic(String ipsBenefBankBic) {
		this.ipsBenefBankBic = ipsBenefBankBic;
	}
	
	
	public void setIpsBenefBankCode(String ipsBenefBankCode) {
		this.ipsBenefBankCode = ipsBenefBankCode;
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




	/**
	 * Starts with the parent's output and a newline, then lists all ten fields in declaration
	 * order. With nothing set, each shows empty, as in ipsBenefIban=, ipsBenefName=.
	 */
	@Override
	public String toString() {
		return super.toString() + "\nValidateIpsBenefRespDT [ipsBenefIban=" + ipsBenefIban + ", ipsBenefName="
				+ ipsBenefName + ", ipsBenefNickName=" + ipsBenefNickName + ", ipsBenefAdd=" + ipsBenefAdd
				+ ", ipsBenefBankCode=" + ipsBenefBankCode + ", ipsBenefBankBic=" + ipsBenefBankBic
				+ ", ipsBenefAliasBankName=" + ipsBenefAliasBankName + ", ipsBenefAliasTypeDesc="
				+ ipsBenefAliasTypeDesc + ", ipsBenefAcctTypeDesc=" + ipsBenefAcctTypeDesc
				+ ", ipsBenefAcctCurDesc=" + ipsBenefAcctCurDesc + "]";
	}

	
	
	
}
