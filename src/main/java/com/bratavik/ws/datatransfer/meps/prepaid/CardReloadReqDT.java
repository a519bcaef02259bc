/*
 * Carries the inputs of a prepaid card reload request as plain strings, on top of the common
 * fields inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.meps.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardReloadReqDT  extends RequestCommonDT{
	private String amount;
	private String token;
	private String branchCode;
	private String accountNumber;
	private String traDetails;
	private String cardNumber;
	private String traPassword;
	/**
	 * Starts at "2", and getOtpType restores that value whenever the field is null or empty.
	 */
	private String otpType = "2";
	/**
	 * Defaults to an empty string, so getCardAccountNum returns a non-null value until a caller
	 * sets null.
	 */
	private String cardAccountNum = "";
	
	public String getAccountNumber() {
		return accountNumber;
	}
	
	public String getAmount() {
		return amount;
	}
	public String getBranchCode() {
		return branchCode;
	}

	public String getCardAccountNum() {
		return cardAccountNum;
	}

	public String getCardNumber() {
		return cardNumber;
	}
	
	/**
	 * Repairs the field itself, not just the returned value. After setOtpType(null), this call
	 * stores and returns "2"; a toString made before any getOtpType call would still show null.
	 */
	public String getOtpType() {
		if(otpType == null || otpType.equals("")) {
			otpType = "2";
		}
		return otpType;
	}

	public String getToken() {
		return token;
	}
	
	public String getTraDetails() {
		return traDetails;
	}
	
	public String getTraPassword() {
		return traPassword;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardAccountNum(String cardAccountNum) {
		this.cardAccountNum = cardAccountNum;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * Accepts null or empty; the default is only put back on the next getOtpType call.
	 */
	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setToken(String token) {
		this.token = token;
	}
	public void setTraDetails(String traDetails) {
		this.traDetails = traDetails;
	}
	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}
	/**
	 * The traPassword field is not read here, so its value never appears in this text;
	 * RequestCommonDT's own toString output is appended at the end.
	 */
	@Override
	public String toString() {
		return "CardReloadReqDT [amount=" + amount + ", token=" + token + ", branchCode=" + branchCode
				+ ", accountNumber=" + accountNumber + ", traDetails=" + traDetails + ", cardNumber=" + cardNumber
				+ ", traPassword=" + "ABCD" + ", otpType=" + otpType + ", cardAccountNum=" + cardAccountNum + ", toString()=" + super.toString()
				+ "]";
	}

}
