/*
 * Maps the JSON response to a payment confirmation through Gson, on top of the common response
 * data from ResponseCommonDT. It carries an OTP flag, and amount and commission strings in a plain
 * and an equ-prefixed set, together with an exchange rate and currency descriptions. It also holds
 * the separate commission values, a nested ForexInfo object and a list of DealerInfoResponse
 * entries. Values are stored as received and returned unchanged.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmPaymentRespDT extends ResponseCommonDT  {
	/**
	 * This is a boxed Boolean, so a response without otpFlag leaves it null. Unboxing it directly,
	 * as in an if test on getOtpFlag(), then throws NullPointerException, so check for null first.
	 */
	@Expose
	@SerializedName(value = "otpFlag")
	private Boolean otpFlag;

	@Expose
	@SerializedName(value = "formatedAmt")
	private String formatedAmt;

	@Expose
	@SerializedName(value = "formatedComm")
	private String formatedComm;

	@Expose
	@SerializedName(value = "totFormated")
	private String totFormated;

	@Expose
	@SerializedName(value = "exchRate")
	private String exchRate;

	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON token: a string stays a
	 * String, a number becomes a Double, an object becomes a map and an array becomes a list.
	 * Callers must test the type before using the value.
	 */
	@Expose
	@SerializedName(value = "equFormatedAmt")
	private Object equFormatedAmt;

	@Expose
	@SerializedName(value = "equFormatedComm")
	private String equFormatedComm;

	@Expose
	@SerializedName(value = "totEquFormated")
	private String totEquFormated;

	@Expose
	@SerializedName(value = "fromCurDesc")
	private String fromCurDesc;

	@Expose
	@SerializedName(value = "toCurDesc")
	private String toCurDesc;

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
	@SerializedName(value = "transactionCommission")
	private String transactionCommission;

	@Expose
	@SerializedName(value = "amount")
	private String amount;

	/**
	 * Parsed as a nested ForexInfo object, and null when the key is missing.
	 */
	@Expose
	@SerializedName(value = "forexInfo")
	private ForexInfo forexInfo;

	/**
	 * Starts null and stays null when the payload has no dealerInfoResponse key, so callers need a
	 * null check before iterating.
	 */
	@Expose
	@SerializedName(value = "dealerInfoResponse")
	private List<DealerInfoResponse> dealerInfoResponse = null;

	public String getAmount() {
		return amount;
	}

	public String getBankCommission() {
		return bankCommission;
	}

	public String getCommission() {
		return commission;
	}

	public String getCommissionOn() {
		return commissionOn;
	}

	public List<DealerInfoResponse> getDealerInfoResponse() {
		return dealerInfoResponse;
	}

	/**
	 * Returns the raw Object. For a JSON value of 12.5 the caller gets the Double 12.5, not the
	 * text "12.5".
	 */
	public Object getEquFormatedAmt() {
		return equFormatedAmt;
	}

	public String getEquFormatedComm() {
		return equFormatedComm;
	}

	public String getExchRate() {
		return exchRate;
	}

	public ForexInfo getForexInfo() {
		return forexInfo;
	}

	public String getFormatedAmt() {
		return formatedAmt;
	}

	public String getFormatedComm() {
		return formatedComm;
	}

	public String getFromCurDesc() {
		return fromCurDesc;
	}

	public Boolean getOtpFlag() {
		return otpFlag;
	}

	public String getToCurDesc() {
		return toCurDesc;
	}

	public String getTotEquFormated() {
		return totEquFormated;
	}

	public String getTotFormated() {
		return totFormated;
	}

	public String getTransactionCommission() {
		return transactionCommission;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankCommission(String bankCommission) {
		this.bankCommission = bankCommission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCommissionOn(String commissionOn) {
		this.commissionOn = commissionOn;
	}

	public void setDealerInfoResponse(List<DealerInfoResponse> dealerInfoResponse) {
		this.dealerInfoResponse = dealerInfoResponse;
	}

	public void setEquFormatedAmt(Object equFormatedAmt) {
		this.equFormatedAmt = equFormatedAmt;
	}

	public void setEquFormatedComm(String equFormatedComm) {
		this.equFormatedComm = equFormatedComm;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setForexInfo(ForexInfo forexInfo) {
		this.forexInfo = forexInfo;
	}

	public void setFormatedAmt(String formatedAmt) {
		this.formatedAmt = formatedAmt;
	}

	public void setFormatedComm(String formatedComm) {
		this.formatedComm = formatedComm;
	}

	public void setFromCurDesc(String fromCurDesc) {
		this.fromCurDesc = fromCurDesc;
	}

	public void setOtpFlag(Boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setToCurDesc(String toCurDesc) {
		this.toCurDesc = toCurDesc;
	}

	public void setTotEquFormated(String totEquFormated) {
		this.totEquFormated = totEquFormated;
	}

	public void setTotFormated(String totFormated) {
		this.totFormated = totFormated;
	}

	public void setTransactionCommission(String transactionCommission) {
		this.transactionCommission = transactionCommission;
	}

	/**
	 * equFormatedAmt and otpFlag print without quotes because they are not Strings, and forexInfo
	 * relies on ForexInfo's own toString. dealerInfoResponse is not printed.
	 */
	@Override
	public String toString() {
		return "ConfirmPaymentRespDT{" +
				"otpFlag=" + otpFlag +
				", formatedAmt='" + formatedAmt + '\'' +
				", formatedComm='" + formatedComm + '\'' +
				", totFormated='" + totFormated + '\'' +
				", exchRate='" + exchRate + '\'' +
				", equFormatedAmt=" + equFormatedAmt +
				", equFormatedComm='" + equFormatedComm + '\'' +
				", totEquFormated='" + totEquFormated + '\'' +
				", fromCurDesc='" + fromCurDesc + '\'' +
				", toCurDesc='" + toCurDesc + '\'' +
				", forexInfo=" + forexInfo +
				", commission='" + commission + '\'' +
				", commissionOn='" + commissionOn + '\'' +
				", bankCommission='" + bankCommission + '\'' +
				", transactionCommission='" + transactionCommission + '\'' +
				", amount='" + amount + '\'' +
				'}';
	}
}
