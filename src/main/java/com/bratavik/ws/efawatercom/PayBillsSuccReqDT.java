/*
 * Describes one bill in a payment request and is the element type of the list carried by
 * BulkPaySuccReqDT. It extends RequestCommonDT, so each element carries its own copy of the shared
 * request fields. Amounts, limits and codes are plain strings with no checks between them; for
 * example, paidAmount is never compared with minAmount or maxAmount. Several fields start with
 * defaults, and these are maintained in different places: otpType and payFromCard are restored by
 * their getters, mCurrency by its setter, and vendorFlag, expiryDate, cardNum and narr, which
 * start empty, not at all.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PayBillsSuccReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String serviceType;
	private String serviceTypeDesc;
	private String billingNo;
	private String billNo;
	private String branchCode;
	private String accountNum;
	private String dueAmount;
	private String paidAmount;
	private String feesAmount;
	private String transPassword;
	private String inqRefNo;
	private String connModel;
	private String projectModel;
	private String validationCode;
	private String denoFlag;
	private String billFlag;
	private String denomValue;
	private String transSeq;
	private String minAmount;
	private String maxAmount;
	/**
	 * Restored to "2" by getOtpType when null or empty, and that value is written back to the
	 * field, so toString shows "2" only after the getter has run.
	 */
	private String otpType = "2";
	private String payFromCard = "false";
	/**
	 * Because it starts as "JOD" and setmCurrency replaces null or empty input with "JOD", this
	 * field is never null or empty through this class's methods.
	 */
	private String mCurrency = "JOD";
	/**
	 * These four start as empty strings, but their getters do not check again, so setting any of
	 * them to null leaves it null for both the getter and toString.
	 */
	private String vendorFlag = "";
	private String expiryDate = "";
	private String cardNum = "";
	private String narr = "";

	public String getAccountNum() {
		return accountNum;
	}

	public String getBillFlag() {
		return billFlag;
	}

	public String getBillNo() {
		return billNo;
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

	public String getCardNum() {
		return cardNum;
	}

	/**
	 * Turns a null connModel into a stored empty string; the projectModel getter follows the same
	 * rule.
	 */
	public String getConnModel() {
		if (connModel == null)
			connModel = new String();
		return connModel;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getInqRefNo() {
		return inqRefNo;
	}

	public String getMaxAmount() {
		return maxAmount;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public String getNarr() {
		return narr;
	}

	public String getOtpType() {
		if (otpType == null || otpType.equals(""))
			otpType = "2";
		return otpType;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	/**
	 * Only null is replaced by "false"; an empty string is returned as it is.
	 */
	public String getPayFromCard() {
		if(payFromCard == null) payFromCard = "false";
		return payFromCard;
	}

	public String getProjectModel() {
		if (projectModel == null)
			projectModel = new String();
		return projectModel;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getTransSeq() {
		return transSeq;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public String getVendorFlag() {
		return vendorFlag;
	}

	public String getmCurrency() {
		return mCurrency;
	}

	
	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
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

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}

	public void setMaxAmount(String maxAmount) {
		this.maxAmount = maxAmount;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public void setNarr(String narr) {
		this.narr = narr;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPayFromCard(String payFromCard) {
		this.payFromCard = payFromCard;
	}

	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransSeq(String transSeq) {
		this.transSeq = transSeq;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	public void setVendorFlag(String vendorFlag) {
		this.vendorFlag = vendorFlag;
	}

	public void setmCurrency(String currency) {
		// Normalizing on write, unlike getOtpType, which normalizes on read, means getmCurrency
		// needs no check. For example, setmCurrency("") stores "JOD", while setmCurrency("USD")
		// stores "USD".
		if (currency == null || currency.equals(""))
			currency = "JOD";
		this.mCurrency = currency;
	}

	@Override
	public String toString() {
		// transPassword is written as the fixed literal ABCDE instead of the field, so its stored
		// value never appears in the output. The other fields print their raw values, null
		// included, followed by the base class's text.
		return "PayBillsSuccReqDT [billerCode=" + billerCode + ", serviceType=" + serviceType + ", serviceTypeDesc="
				+ serviceTypeDesc + ", billingNo=" + billingNo + ", billNo=" + billNo + ", branchCode=" + branchCode
				+ ", accountNum=" + accountNum + ", dueAmount=" + dueAmount + ", paidAmount=" + paidAmount
				+ ", feesAmount=" + feesAmount + ", transPassword=ABCDE" + ", inqRefNo=" + inqRefNo
				+ ", connModel=" + connModel + ", projectModel=" + projectModel + ", validationCode=" + validationCode
				+ ", denoFlag=" + denoFlag + ", billFlag=" + billFlag + ", denomValue=" + denomValue  + ", transSeq="
				+ transSeq + ", minAmount=" + minAmount + ", maxAmount=" + maxAmount + ", otpType=" + otpType
				+ ", payFromCard=" + payFromCard + ", mCurrency=" + mCurrency + ", vendorFlag=" + vendorFlag
				+ ", expiryDate=" + expiryDate + ", cardNum=" + cardNum + ", narr=" + narr + ", toString()="
				+ super.toString() + "]";
	}

}
