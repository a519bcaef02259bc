/*
 * Plain bean for one row of cheque data, with seventeen string fields, a getter and setter for
 * each, and a toString. It extends nothing and does not override equals, so two rows compare only
 * by identity. Every value, including the amount and the dates, is kept as raw text exactly as
 * set, with no parsing, trimming or checks. ChequeListNewRespDT holds these rows in its list.
 */
package com.bratavik.ws.datatransfer.ecc;

public class ChequesList {
	/**
	 * The bfd fields and the pay fields form two parallel sets, each with a bank code, branch
	 * code, account number and bank name.
	 */
	private String bfdAccountNumber;
	private String bfdBankBranchCode;
	private String bfdBankCode;
	private String bfdBankName;
	/**
	 * Held as text, not a number, so any arithmetic needs explicit parsing, and the decimal format
	 * is whatever the producer wrote. The currency is kept in its own field.
	 */
	private String chequeAmount;
	private String chequeCurrency;
	private String chequeSerial;
	private String drawerName;
	private String instrumentType;
	private String payAccountNumber;
	private String payBankBranchCode;
	private String payBankCode;
	private String payBankName;
	/**
	 * Both dates are unparsed strings. Comparing them as text sorts them correctly only if the
	 * producer uses a fixed-width format with the largest unit first.
	 */
	private String postingDate;
	private String presentmentDate;
	/**
	 * reasonCode and status are free text, and this class enforces no set of allowed values.
	 */
	private String reasonCode;
	private String status;

	public String getBfdAccountNumber() {
		return bfdAccountNumber;
	}

	public String getBfdBankBranchCode() {
		return bfdBankBranchCode;
	}

	public String getBfdBankCode() {
		return bfdBankCode;
	}

	public String getBfdBankName() {
		return bfdBankName;
	}

	public String getChequeAmount() {
		return chequeAmount;
	}

	public String getChequeCurrency() {
		return chequeCurrency;
	}

	public String getChequeSerial() {
		return chequeSerial;
	}

	public String getDrawerName() {
		return drawerName;
	}

	public String getInstrumentType() {
		return instrumentType;
	}

	public String getPayAccountNumber() {
		return payAccountNumber;
	}

	public String getPayBankBranchCode() {
		return payBankBranchCode;
	}

	public String getPayBankCode() {
		return payBankCode;
	}

	public String getPayBankName() {
		return payBankName;
	}

	public String getPostingDate() {
		return postingDate;
	}

	public String getPresentmentDate() {
		return presentmentDate;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getStatus() {
		return status;
	}

	public void setBfdAccountNumber(String bfdAccountNumber) {
		this.bfdAccountNumber = bfdAccountNumber;
	}

	public void setBfdBankBranchCode(String bfdBankBranchCode) {
		this.bfdBankBranchCode = bfdBankBranchCode;
	}

	public void setBfdBankCode(String bfdBankCode) {
		this.bfdBankCode = bfdBankCode;
	}

	public void setBfdBankName(String bfdBankName) {
		this.bfdBankName = bfdBankName;
	}

	public void setChequeAmount(String chequeAmount) {
		this.chequeAmount = chequeAmount;
	}

	public void setChequeCurrency(String chequeCurrency) {
		this.chequeCurrency = chequeCurrency;
	}

	public void setChequeSerial(String chequeSerial) {
		this.chequeSerial = chequeSerial;
	}

	public void setDrawerName(String drawerName) {
		this.drawerName = drawerName;
	}

	public void setInstrumentType(String instrumentType) {
		this.instrumentType = instrumentType;
	}

	public void setPayAccountNumber(String payAccountNumber) {
		this.payAccountNumber = payAccountNumber;
	}

	public void setPayBankBranchCode(String payBankBranchCode) {
		this.payBankBranchCode = payBankBranchCode;
	}

	public void setPayBankCode(String payBankCode) {
		this.payBankCode = payBankCode;
	}

	public void setPayBankName(String payBankName) {
		this.payBankName = payBankName;
	}

	public void setPostingDate(String postingDate) {
		this.postingDate = postingDate;
	}

	public void setPresentmentDate(String presentmentDate) {
		this.presentmentDate = presentmentDate;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Lists fields in its own order, starting with the two dates, not in declaration order. A
		// new field must be added here by hand to appear in logs.
		return "ChequesList [presentmentDate=" + presentmentDate + ", postingDate=" + postingDate + ", payBankName="
				+ payBankName + ", bfdBankName=" + bfdBankName + ", bfdBankCode=" + bfdBankCode + ", bfdBankBranchCode="
				+ bfdBankBranchCode + ", bfdAccountNumber=" + bfdAccountNumber + ", status=" + status + ", reasonCode="
				+ reasonCode + ", payBankCode=" + payBankCode + ", payBankBranchCode=" + payBankBranchCode
				+ ", payAccountNumber=" + payAccountNumber + ", drawerName=" + drawerName + ", chequeSerial="
				+ chequeSerial + ", chequeAmount=" + chequeAmount + ", instrumentType=" + instrumentType
				+ ", chequeCurrency=" + chequeCurrency + "]";
	}

}
