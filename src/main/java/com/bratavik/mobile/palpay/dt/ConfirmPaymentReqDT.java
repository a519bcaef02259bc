/*
 * Holds a payment confirmation request, read and written as JSON through Gson and layered on the
 * common request data from RequestCommonDT. The amount, several commission values, branch,
 * service, customer account, vendor and currency details, a user-generated token, mobile number
 * and OTP type are strings stored as set. A single boolean records partial payment. The class adds
 * no toString, so logging an instance shows only what the superclass chain prints.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmPaymentReqDT extends RequestCommonDT {
	@Expose
	@SerializedName(value = "amount")
	private String amount;
	/**
	 * commAmount, commission, bankCommission and transactionCommission are four independent
	 * strings. The class neither sums them nor checks one against another, so each must be set
	 * explicitly.
	 */
	@Expose
	@SerializedName(value = "commAmount")
	private String commAmount;
	@Expose
	@SerializedName(value = "branchCode")
	private String branchCode;
	@Expose
	@SerializedName(value = "service")
	private String service;
	@Expose
	@SerializedName(value = "commission")
	private String commission;
	@Expose
	@SerializedName(value = "commissionOn")
	private String commissionOn;
	@Expose
	@SerializedName(value = "bankCommission")
	private String bankCommission;
	@Expose
	@SerializedName(value = "cusAccNum")
	private String cusAccNum;
	@Expose
	@SerializedName(value = "vendorIsoCur")
	private String vendorIsoCur;

	@Expose
	@SerializedName(value = "vendorId")
	private String vendorId;

	@Expose
	@SerializedName(value = "userGenToken")
	private String userGenToken;

	/**
	 * mobileNum and otpType are stored without any format check. A null value stays null, and
	 * Gson's default settings leave null fields out of the JSON.
	 */
	@Expose
	@SerializedName(value = "mobileNum")
	private String mobileNum;

	@Expose
	@SerializedName(value = "otpType")
	private String otpType;

	@Expose
	@SerializedName(value = "transactionCommission")
	private String transactionCommission;

	/**
	 * This primitive boolean defaults to false. A request built without calling
	 * setPartialPaymentFlag still goes out with partialPaymentFlag false; the key is never left
	 * out.
	 */
	@Expose
	@SerializedName(value = "partialPaymentFlag")
	private boolean partialPaymentFlag;

	public String getAmount() {
		return amount;
	}

	public String getBankCommission() {
		return bankCommission;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCommAmount() {
		return commAmount;
	}

	public String getCommission() {
		return commission;
	}

	public String getCommissionOn() {
		return commissionOn;
	}

	public String getCusAccNum() {
		return cusAccNum;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getService() {
		return service;
	}

	public String getTransactionCommission() {
		return transactionCommission;
	}

	public String getUserGenToken() {
		return userGenToken;
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getVendorIsoCur() {
		return vendorIsoCur;
	}

	public boolean isPartialPaymentFlag() {
		return partialPaymentFlag;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankCommission(String bankCommission) {
		this.bankCommission = bankCommission;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCommAmount(String commAmount) {
		this.commAmount = commAmount;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCommissionOn(String commissionOn) {
		this.commissionOn = commissionOn;
	}

	public void setCusAccNum(String cusAccNum) {
		this.cusAccNum = cusAccNum;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setPartialPaymentFlag(boolean partialPaymentFlag) {
		this.partialPaymentFlag = partialPaymentFlag;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setTransactionCommission(String transactionCommission) {
		this.transactionCommission = transactionCommission;
	}

	public void setUserGenToken(String userGenToken) {
		this.userGenToken = userGenToken;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public void setVendorIsoCur(String vendorIsoCur) {
		this.vendorIsoCur = vendorIsoCur;
	}

}
