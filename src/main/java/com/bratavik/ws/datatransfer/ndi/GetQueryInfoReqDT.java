/*
 * Carries the inputs of a query-info request as JSON-bound strings on top of the shared request
 * fields of RequestCommonDT; Jackson fills each field under the name in its annotation, and
 * toString appends the parent's text for logging.
 */
package com.bratavik.ws.datatransfer.ndi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bratavik.ws.datatransfer.RequestCommonDT;

public class GetQueryInfoReqDT extends RequestCommonDT {
	/**
	 * Fixed version id, so serialized instances stay readable while this value is unchanged, even
	 * after the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A plain JsonProperty leaves required at Jackson's default of false, so msisdn is no stricter
	 * than the fields marked optional below.
	 */
	@JsonProperty("msisdn")
	private String msisdn;
	@JsonProperty(value = "braCode", required = false)
	private String braCode;
	@JsonProperty(value = "accountNo", required = false)
	private String accountNo;
	@JsonProperty(value = "bankUser", required = false)
	private String bankUser;
	@JsonProperty(value = "traAmount", required = false)
	private String traAmount;
	@JsonProperty(value = "otpType", required = false)
	private String otpType;

	public String getAccountNo() {
		return accountNo;
	}

	public String getBankUser() {
		return bankUser;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBankUser(String bankUser) {
		this.bankUser = bankUser;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	/**
	 * Prints every field in declaration order, then the parent's own toString text, so one log
	 * line shows both the query inputs and the common request data.
	 */
	@Override
	public String toString() {
		return "GetQueryInfoReqDT [msisdn=" + msisdn + ", braCode=" + braCode + ", accountNo=" + accountNo
				+ ", bankUser=" + bankUser + ", traAmount=" + traAmount + ", otpType=" + otpType + ", toString()="
				+ super.toString() + "]";
	}
	
}
