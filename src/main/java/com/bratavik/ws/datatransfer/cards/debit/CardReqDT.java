/*
 * Carries the fields of a debit-card request on top of the shared request fields inherited from
 * RequestCommonDT: a branch, a card number, a request id, and text values for blocked, primary
 * account and delete. Every field is a String that plain accessors store and return with no
 * checks, so any value, including null, is kept as given.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardNumber;
	private String reqId;
	private String blocked;
	private String primaryAccount;
	private String primaryAccountFlag;
	private String deleteFlag;

	public String getBlocked() {
		return blocked;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getDeleteFlag() {
		return deleteFlag;
	}

	public String getPrimaryAccount() {
		return primaryAccount;
	}

	public String getPrimaryAccountFlag() {
		return primaryAccountFlag;
	}

	public String getReqId() {
		return reqId;
	}

	public void setBlocked(String blocked) {
		this.blocked = blocked;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setPrimaryAccount(String primaryAccount) {
		this.primaryAccount = primaryAccount;
	}

	public void setPrimaryAccountFlag(String primaryAccountFlag) {
		this.primaryAccountFlag = primaryAccountFlag;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	/**
	 * Lists every field of this class in declaration order, then appends the inherited toString()
	 * result inside the same brackets; a field never set prints as null.
	 */
	@Override
	public String toString() {
		return "CardReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", reqId=" + reqId
				+ ", blocked=" + blocked + ", primaryAccount=" + primaryAccount + ", primaryAccountFlag="
				+ primaryAccountFlag + ", deleteFlag=" + deleteFlag + ", toString()=" + super.toString() + "]";
	}

}
