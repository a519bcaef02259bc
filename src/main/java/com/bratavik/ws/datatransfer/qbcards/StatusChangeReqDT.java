package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for a card status change. All four fields are plain strings and start as null.
 */
public class StatusChangeReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode, cardNumber, action, status;

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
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

	public String getStatus() {
		return status;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param cardNumber
	 *            the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// This class's fields come first, and the inherited request text is appended at the end.
		return "StatusChangeReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", action=" + action
				+ ", status=" + status + ", toString()=" + super.toString() + "]";
	}

}
