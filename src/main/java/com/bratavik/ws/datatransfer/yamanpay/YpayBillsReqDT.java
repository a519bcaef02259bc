/*
 * Holds the fields of one yamanpay bill request on top of the shared RequestCommonDT data, with
 * one getter and one setter per field and a toString for logging. Nothing here validates, converts
 * or links fields. Callers fill the object through the setters and read it back through the
 * getters in any order, and each value comes back exactly as stored.
 */
package com.bratavik.ws.datatransfer.yamanpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.math.BigDecimal;

/**
 * Plain request holder. No field has a default and no getter substitutes one, so every getter
 * returns null until its setter runs. Its base is com.bratavik.ws.datatransfer.RequestCommonDT, not
 * the efawatercom one.
 */
public class YpayBillsReqDT extends RequestCommonDT {
	/**
	 * Explicit serialization version, so the stream identity does not change when members are
	 * edited; changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String accountNum;
	private String billerCode;
	private String projectModel;
	private String billingNo;
	private String serviceType;
	private String billFlag;
	/**
	 * The only non-String field. Amounts are carried as BigDecimal, so their scale is kept
	 * exactly: new BigDecimal("10.500") is stored and printed as 10.500. The efawatercom request
	 * classes carry amounts as text instead.
	 */
	private BigDecimal paidAmount;
	private String refNum;
	private String transType;
	private String paymentType;
	/**
	 * Spelled subsribercNumber. The accessors and the toString key use the same spelling, so
	 * callers and any bean mapping keyed on property names see it under that name.
	 */
	private String subsribercNumber;
	private String mainId;
	private String subsribercDetails;
	private String traDetails;
	private String bankDate;
	private String denomValue;
	private String denoFlag;
	private String otpType;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBankDate() {
		return bankDate;
	}

	public String getBillFlag() {
		return billFlag;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public String getMainId() {
		return mainId;
	}

	public String getOtpType() {
		return otpType;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getProjectModel() {
		return projectModel;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getSubsribercDetails() {
		return subsribercDetails;
	}

	public String getSubsribercNumber() {
		return subsribercNumber;
	}

	public String getTraDetails() {
		return traDetails;
	}

	public String getTransType() {
		return transType;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBankDate(String bankDate) {
		this.bankDate = bankDate;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * Stores the reference as given. Null is accepted and no scale or sign check is made, so a
	 * zero or negative amount passes through unchanged.
	 */
	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setSubsribercDetails(String subsribercDetails) {
		this.subsribercDetails = subsribercDetails;
	}

	public void setSubsribercNumber(String subsribercNumber) {
		this.subsribercNumber = subsribercNumber;
	}

	public void setTraDetails(String traDetails) {
		this.traDetails = traDetails;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order, printing null for unset ones, then appends the
		// base class's text under the key toString(). paidAmount prints through
		// BigDecimal.toString, which can switch to exponent form, for example 1E+3 for a value
		// with scale -3.
		return "YpayBillsReqDT [branchCode=" + branchCode + ", accountNum=" + accountNum + ", billerCode=" + billerCode
				+ ", projectModel=" + projectModel + ", billingNo=" + billingNo + ", serviceType=" + serviceType
				+ ", billFlag=" + billFlag + ", paidAmount=" + paidAmount + ", refNum=" + refNum + ", transType="
				+ transType + ", paymentType=" + paymentType + ", subsribercNumber=" + subsribercNumber + ", mainId="
				+ mainId + ", subsribercDetails=" + subsribercDetails + ", traDetails=" + traDetails + ", bankDate="
				+ bankDate + ", denomValue=" + denomValue + ", denoFlag=" + denoFlag + ", otpType=" + otpType
				+ ", toString()=" + super.toString() + "]";
	}

}
