/*
 * Holds the data for confirming a bill payment on top of RequestCommonDT, with amounts, flags and
 * codes all kept as strings. The getters fall into three groups. otpType and payFromCard restore a
 * fixed default; connModel, dueAmount, feesAmount, projectModel and serviceName become an empty
 * string when null; the rest return the field as stored. Each substitute is written back into the
 * field, so toString, which reads fields directly, may print null or a default depending on
 * earlier getter calls.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PayBillsConfReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String accountNum;
	private String mobileNum;
	private String paidAmount;
	private String denomValue;
	private String denoFlag;
	private String billFlag;
	private String connModel;
	private String projectModel;
	/**
	 * Starts as "2". getOtpType restores "2" when the field is null or empty, so after
	 * setOtpType("") the getter returns "2", while toString still prints the empty value until the
	 * getter runs.
	 */
	private String otpType = "2";
	private String dueAmount;
	private String feesAmount;
	private String serviceName;
	/**
	 * Starts as "false". Only null is restored, so an empty string set here is returned as it is.
	 */
	private String payFromCard = "false";

	public String getAccountNum() {
		return accountNum;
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

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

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
		// Returns an empty string rather than null when no due amount was set, so callers can
		// concatenate without a null check. They must still treat an empty string as no value
		// before parsing it.
		if (dueAmount == null)
			dueAmount = new String();

		return dueAmount;
	}

	public String getFeesAmount() {
		if (feesAmount == null)
			feesAmount = new String();
		return feesAmount;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getOtpType() {
		// Null is tested first, so equals is never called on null. For example, after
		// setOtpType(null) the first call stores and returns "2".
		if (otpType == null || otpType.equals(""))
			otpType = "2";
		return otpType;
	}

	/**
	 * No substitution here: returns null when unset, unlike dueAmount and feesAmount.
	 */
	public String getPaidAmount() {
		return paidAmount;
	}

	public String getPayFromCard() {
		if(payFromCard == null) payFromCard = "false";
		return payFromCard;
	}

	public String getProjectModel() {
		if (projectModel == null)
			projectModel = new String();
		return projectModel;
	}

	public String getServiceName() {
        if (serviceName == null) serviceName = new String();
        return serviceName;
    }

    public String getServiceType() {
		return serviceType;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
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

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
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

	public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		return "PayBillsConfReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", serviceType="
				+ serviceType + ", billingNo=" + billingNo + ", accountNum=" + accountNum + ", mobileNum=" + mobileNum
				+ ", paidAmount=" + paidAmount + ", denomValue=" + denomValue + ", denoFlag=" + denoFlag + ", billFlag="
				+ billFlag + ", connModel=" + connModel + ", projectModel=" + projectModel + ", otpType=" + otpType
				+ ", dueAmount=" + dueAmount + ", feesAmount=" + feesAmount + ", serviceName=" + serviceName
				+ ", payFromCard=" + payFromCard + ", toString()=" + super.toString() + "]";
	}

}
