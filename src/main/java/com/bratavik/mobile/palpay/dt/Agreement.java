/*
 * Holds one agreement record read from or written to JSON through Gson. Every field carries
 * @Expose and a @SerializedName key, and the class only stores and returns values through plain
 * getters and setters with no checks. Limits, currency codes and the yes/no style flags all arrive
 * as strings and are kept exactly as given, so any parsing or comparison is left to the caller.
 * Only requireCustomerId is a real boolean. The class implements Serializable, so instances can
 * also go through Java object serialization.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Agreement implements Serializable {

	/**
	 * minValue and maxValue are stored as text, and nothing here checks that they parse as numbers
	 * or that minValue does not exceed maxValue.
	 */
	@Expose
	@SerializedName(value = "serviceType")
	private String serviceType;

	@Expose
	@SerializedName(value = "minValue")
	private String minValue;

	@Expose
	@SerializedName(value = "maxValue")
	private String maxValue;

	@Expose
	@SerializedName(value = "delta")
	private String delta;

	@Expose
	@SerializedName(value = "isoCurrency")
	private String isoCurrency;

	@Expose
	@SerializedName(value = "currency")
	private String currency;

	@Expose
	@SerializedName(value = "hasMinMaxPayment")
	private String hasMinMaxPayment;

	@Expose
	@SerializedName(value = "requriresAmountInQuery")
	private String requriresAmountInQuery;

	@Expose
	@SerializedName(value = "amountIsAcumulative")
	private String amountIsAcumulative;

	@Expose
	@SerializedName(value = "requriresQueryAuth")
	private String requriresQueryAuth;
	@Expose
	@SerializedName(value = "hasQueryCommission")
	private String hasQueryCommission;
	/**
	 * This is a primitive boolean, so a payload without this key leaves it false rather than null.
	 * The String flags above stay null in the same case.
	 */
	@Expose
	@SerializedName(value = "requireCustomerId")
	private boolean requireCustomerId;

	public String getAmountIsAcumulative() {
		return amountIsAcumulative;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDelta() {
		return delta;
	}

	public String getHasMinMaxPayment() {
		return hasMinMaxPayment;
	}

	public String getHasQueryCommission() {
		return hasQueryCommission;
	}

	public String getIsoCurrency() {
		return isoCurrency;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public String getMinValue() {
		return minValue;
	}

	public boolean getRequireCustomerId() {
		return requireCustomerId;
	}

	public String getRequriresAmountInQuery() {
		return requriresAmountInQuery;
	}

	public String getRequriresQueryAuth() {
		return requriresQueryAuth;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setAmountIsAcumulative(String amountIsAcumulative) {
		this.amountIsAcumulative = amountIsAcumulative;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDelta(String delta) {
		this.delta = delta;
	}

	public void setHasMinMaxPayment(String hasMinMaxPayment) {
		this.hasMinMaxPayment = hasMinMaxPayment;
	}

	public void setHasQueryCommission(String hasQueryCommission) {
		this.hasQueryCommission = hasQueryCommission;
	}

	public void setIsoCurrency(String isoCurrency) {
		this.isoCurrency = isoCurrency;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public void setRequireCustomerId(boolean requireCustomerId) {
		this.requireCustomerId = requireCustomerId;
	}

	public void setRequriresAmountInQuery(String requriresAmountInQuery) {
		this.requriresAmountInQuery = requriresAmountInQuery;
	}

	public void setRequriresQueryAuth(String requriresQueryAuth) {
		this.requriresQueryAuth = requriresQueryAuth;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * Prints the eleven String fields in declaration order. requireCustomerId is not part of the
	 * output, so logs show nothing of its value.
	 */
	@Override
	public String toString() {
		return "Agreement{" +
				"serviceType='" + serviceType + '\'' +
				", minValue='" + minValue + '\'' +
				", maxValue='" + maxValue + '\'' +
				", delta='" + delta + '\'' +
				", isoCurrency='" + isoCurrency + '\'' +
				", currency='" + currency + '\'' +
				", hasMinMaxPayment='" + hasMinMaxPayment + '\'' +
				", requriresAmountInQuery='" + requriresAmountInQuery + '\'' +
				", amountIsAcumulative='" + amountIsAcumulative + '\'' +
				", requriresQueryAuth='" + requriresQueryAuth + '\'' +
				", hasQueryCommission='" + hasQueryCommission + '\'' +
				'}';
	}
}
