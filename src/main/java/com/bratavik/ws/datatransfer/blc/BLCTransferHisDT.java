/*
 * Holds one entry of a transfer history as a flat set of text fields, filled through its setters
 * and read back through its getters, with no checks between them. Every value, including amounts
 * and dates, is kept as a String exactly as given, so any formatting or parsing is left to the
 * code that sets or reads it. Instances are gathered into the list held by BLCTransferHisRespDT.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class BLCTransferHisDT extends ResponseCommonDT {

	/**
	 * Fixed at 1; if instances are serialized with Java serialization, this value is what gets
	 * compared when reading them back, so it must change for older stored data to be refused after
	 * an incompatible field change.
	 */
	private static final long serialVersionUID = 1L;
	private String traRefNumber;

	private String beneficiaryName;

	private String beneficiaryAccount;

	/**
	 * Kept as text with no date format enforced, so whatever string the setter receives is exactly
	 * what getTraValueDate returns.
	 */
	private String traValueDate;

	/**
	 * traAmnt, chargeAmnt and instructedAmnt are plain text, so a value such as "1,000.50" is
	 * stored and returned unchanged and no arithmetic is done on any of them here.
	 */
	private String traAmnt;

	private String status;

	private String chargeCurrencyDescription;

	private String chargeAmnt;

	private String orderCusAccount;

	private String orderCusName;
	private String orderCusEmail;

	private String beneficiaryAddress;
	private String issueBankBIC;

	private String benfEmail;

	private String benfBankBIC;

	private String traCurr;

	private String chargeType;

	private String remInfo;

	private String instructedAmnt;

	private String paymentType;

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBenfBankBIC() {
		return benfBankBIC;
	}

	public String getBenfEmail() {
		return benfEmail;
	}

	public String getChargeAmnt() {
		return chargeAmnt;
	}

	public String getChargeCurrencyDescription() {
		return chargeCurrencyDescription;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getInstructedAmnt() {
		return instructedAmnt;
	}

	public String getIssueBankBIC() {
		return issueBankBIC;
	}

	public String getOrderCusAccount() {
		return orderCusAccount;
	}

	public String getOrderCusEmail() {
		return orderCusEmail;
	}

	public String getOrderCusName() {
		return orderCusName;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getRemInfo() {
		return remInfo;
	}

	public String getStatus() {
		return status;
	}

	public String getTraAmnt() {
		return traAmnt;
	}

	public String getTraCurr() {
		return traCurr;
	}

	public String getTraRefNumber() {
		return traRefNumber;
	}

	public String getTraValueDate() {
		return traValueDate;
	}

	/**
	 * Like every setter in this class, this stores the argument as given, including null or an
	 * empty string, and overwrites any earlier value.
	 */
	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBenfBankBIC(String benfBankBIC) {
		this.benfBankBIC = benfBankBIC;
	}

	public void setBenfEmail(String benfEmail) {
		this.benfEmail = benfEmail;
	}

	public void setChargeAmnt(String chargeAmnt) {
		this.chargeAmnt = chargeAmnt;
	}

	public void setChargeCurrencyDescription(String chargeCurrencyDescription) {
		this.chargeCurrencyDescription = chargeCurrencyDescription;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setInstructedAmnt(String instructedAmnt) {
		this.instructedAmnt = instructedAmnt;
	}

	public void setIssueBankBIC(String issueBankBIC) {
		this.issueBankBIC = issueBankBIC;
	}

	public void setOrderCusAccount(String orderCusAccount) {
		this.orderCusAccount = orderCusAccount;
	}

	public void setOrderCusEmail(String orderCusEmail) {
		this.orderCusEmail = orderCusEmail;
	}

	public void setOrderCusName(String orderCusName) {
		this.orderCusName = orderCusName;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setRemInfo(String remInfo) {
		this.remInfo = remInfo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTraAmnt(String traAmnt) {
		this.traAmnt = traAmnt;
	}

	public void setTraCurr(String traCurr) {
		this.traCurr = traCurr;
	}

	public void setTraRefNumber(String traRefNumber) {
		this.traRefNumber = traRefNumber;
	}

	public void setTraValueDate(String traValueDate) {
		this.traValueDate = traValueDate;
	}

	/**
	 * Builds the text by plain concatenation, so a null field prints as null; with only
	 * traRefNumber set to "R1", the result starts "BLCTransferHisDT [traRefNumber=R1,
	 * beneficiaryName=null, ...". Only the fields declared in this class appear, and nothing from
	 * ResponseCommonDT is added.
	 */
	@Override
	public String toString() {
		return "BLCTransferHisDT [traRefNumber=" + traRefNumber + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAccount=" + beneficiaryAccount + ", traValueDate=" + traValueDate + ", traAmnt="
				+ traAmnt + ", status=" + status + ", chargeCurrencyDescription=" + chargeCurrencyDescription
				+ ", chargeAmnt=" + chargeAmnt + ", orderCusAccount=" + orderCusAccount + ", orderCusName="
				+ orderCusName + ", orderCusEmail=" + orderCusEmail + ", beneficiaryAddress=" + beneficiaryAddress
				+ ", issueBankBIC=" + issueBankBIC + ", benfEmail=" + benfEmail + ", benfBankBIC=" + benfBankBIC
				+ ", traCurr=" + traCurr + ", chargeType=" + chargeType + ", remInfo=" + remInfo + ", instructedAmnt="
				+ instructedAmnt + ", paymentType=" + paymentType + "]";
	}

}
