/*
 * Holds a branch code, card number, primary account and a free-text whereStatment, added to the
 * common request fields from RequestCommonDT. Each setter stores its argument unchanged, with no
 * validation.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class QBAccountReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String whereStatment;
	private String cardNumber;
	private String primaryAccount;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getPrimaryAccount() {
		return primaryAccount;
	}

	public String getWhereStatment() {
		return whereStatment;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setPrimaryAccount(String primaryAccount) {
		this.primaryAccount = primaryAccount;
	}

	public void setWhereStatment(String whereStatment) {
		this.whereStatment = whereStatment;
	}

	/**
	 * The returned text is labelled AccountDebitReqQbDT rather than with this class name, and it
	 * ends with the inherited toString() result.
	 */
	@Override
	public String toString() {
		return "AccountDebitReqQbDT [branchCode=" + branchCode + ", whereStatment=" + whereStatment + ", cardNumber="
				+ cardNumber + ", primaryAccount=" + primaryAccount + ", toString()=" + super.toString() + "]";
	}

}
