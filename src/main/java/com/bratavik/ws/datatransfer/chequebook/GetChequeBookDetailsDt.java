/*
 * Response carrying cheque-book detail values on ResponseCommonDT: showExt and showSpecialForm,
 * nationality, id type and number, a security code and a bank code. All are Strings stored and
 * returned as given, with no defaults, so each stays null until it is set.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class GetChequeBookDetailsDt extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String showExt;
	private String showSpecialForm;
	private String national;
	private String idType;
	private String securityCode;
	private String bankCode;
	private String natNum;

	public String getBankCode() {
		return bankCode;
	}

	public String getIdType() {
		return idType;
	}

	public String getNatNum() {
		return natNum;
	}

	public String getNational() {
		return national;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public String getShowExt() {
		return showExt;
	}

	public String getShowSpecialForm() {
		return showSpecialForm;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	public void setNational(String national) {
		this.national = national;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public void setShowExt(String showExt) {
		this.showExt = showExt;
	}

	public void setShowSpecialForm(String showSpecialForm) {
		this.showSpecialForm = showSpecialForm;
	}

	/**
	 * Lists only this class's seven fields; unlike its sibling classes it does not append
	 * super.toString(), so inherited response fields are absent from the output.
	 */
	@Override
	public String toString() {
		return "GetChequeBookDetailsDt [showExt=" + showExt + ", showSpecialForm=" + showSpecialForm + ", national="
				+ national + ", idType=" + idType + ", securityCode=" + securityCode + ", bankCode=" + bankCode
				+ ", natNum=" + natNum + "]";
	}

}
