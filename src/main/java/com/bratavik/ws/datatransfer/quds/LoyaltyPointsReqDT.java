package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Loyalty points request. It shares its serialVersionUID value with other request classes, and
 * changing it makes instances serialized earlier unreadable.
 */
public class LoyaltyPointsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	/**
	 * otpType is "2" if a caller never sets it; every other field starts as null.
	 */
	private String branchCode, requestedPoints, requestedCurr, requestedMeth, accountNumber, cardNumber, traPassword, otpType ="2";


	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	public String getOtpType() {
		return otpType;
	}

	/**
	 * @return the requestedCurr
	 */
	public String getRequestedCurr() {
		return requestedCurr;
	}

	/**
	 * @return the requestedMeth
	 */
	public String getRequestedMeth() {
		return requestedMeth;
	}

	/**
	 * @return the requestedPoints
	 */
	public String getRequestedPoints() {
		return requestedPoints;
	}

	/**
	 * @return the traPassword
	 */
	public String getTraPassword() {
		return traPassword;
	}

	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param cardNumber the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}


	/**
	 * Accepts any value, including null, which replaces the "2" default.
	 */
	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * @param requestedCurr the requestedCurr to set
	 */
	public void setRequestedCurr(String requestedCurr) {
		this.requestedCurr = requestedCurr;
	}

	/**
	 * @param requestedMeth the requestedMeth to set
	 */
	public void setRequestedMeth(String requestedMeth) {
		this.requestedMeth = requestedMeth;
	}

	/**
	 * @param requestedPoints the requestedPoints to set
	 */
	public void setRequestedPoints(String requestedPoints) {
		this.requestedPoints = requestedPoints;
	}

	/**
	 * @param traPassword the traPassword to set
	 */
	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// The inherited request text comes first. traPassword is never printed; the fixed text XYZ
		// appears in its place.
		return super.toString() + "LoyaltyPointsReqDT [branchCode=" + branchCode + ", requestedPoints="
				+ requestedPoints + ", requestedCurr=" + requestedCurr + ", requestedMeth=" + requestedMeth
				+ ", accountNumber=" + accountNumber + ", cardNumber=" + cardNumber + ", traPassword=XYZ" + ", otpType=" + otpType + "]";
	}

}
