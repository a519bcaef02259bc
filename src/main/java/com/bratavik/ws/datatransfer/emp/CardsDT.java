/*
 * Holds one card's details as plain strings for passing between layers: identifiers, type, holder,
 * expiry, balances, due payment, currency, points and contact number. It is a passive bean with no
 * validation or conversion, so every value keeps whatever text its setter received, and toString
 * prints all of them.
 */
package com.bratavik.ws.datatransfer.emp;

import java.io.Serializable;

public class CardsDT implements Serializable {

	/**
	 * A fixed serial version lets Java serialization keep reading older streams after fields are
	 * added or removed, instead of rejecting them because a computed ID changed.
	 */
	private static final long serialVersionUID = 1L;
	private String custIDNo;
	/**
	 * The three card-number fields (cardNo, hashCardNo, clearCardNo) are set independently;
	 * nothing here derives one from another or keeps them in step.
	 */
	private String cardNo;
	private String hashCardNo;
	private String cardType;
	private String cardTypeDesc;
	private String cardAcc;
	private String holderName;
	/**
	 * expiryDate and expiryDateFormat are separate strings with no link enforced, so a caller that
	 * changes one must update the other itself.
	 */
	private String expiryDate;
	private String expiryDateFormat;
	private String status;
	/**
	 * Balances, the credit limit and the due amount are text, not numbers, so any arithmetic or
	 * formatting happens in callers after they parse these values.
	 */
	private String usedBal;
	private String openToBuy;
	private String creditLimit;
	private String payDueDate;
	private String payDueAmt;
	private String cardIssueDate;
	private String cardAccCurr;
	/**
	 * Starts as an empty string rather than null, unlike most fields, so an unset description
	 * reads as "" in the getter and toString; the setter can still store null.
	 */
	private String cardAccCurrDesc = "";
	/**
	 * The getter, the setter and the toString label all use the spelling bounusPoints, so
	 * bean-based mappers see a property with that name.
	 */
	private String bounusPoints;
	/**
	 * Also defaults to "", so a missing mobile number prints as empty text rather than null.
	 */
	private String cardMobileNumber = "";
	private String clearCardNo;

	public String getBounusPoints() {
		return bounusPoints;
	}

	public String getCardAcc() {
		return cardAcc;
	}

	public String getCardAccCurr() {
		return cardAccCurr;
	}

	public String getCardAccCurrDesc() {
		return cardAccCurrDesc;
	}

	public String getCardIssueDate() {
		return cardIssueDate;
	}

	public String getCardMobileNumber() {
		return cardMobileNumber;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCardTypeDesc() {
		return cardTypeDesc;
	}

	public String getClearCardNo() {
		return clearCardNo;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public String getCustIDNo() {
		return custIDNo;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getExpiryDateFormat() {
		return expiryDateFormat;
	}

	public String getHashCardNo() {
		return hashCardNo;
	}

	public String getHolderName() {
		return holderName;
	}

	public String getOpenToBuy() {
		return openToBuy;
	}

	public String getPayDueAmt() {
		return payDueAmt;
	}

	public String getPayDueDate() {
		return payDueDate;
	}

	public String getStatus() {
		return status;
	}

	public String getUsedBal() {
		return usedBal;
	}

	public void setBounusPoints(String bounusPoints) {
		this.bounusPoints = bounusPoints;
	}

	public void setCardAcc(String cardAcc) {
		this.cardAcc = cardAcc;
	}

	public void setCardAccCurr(String cardAccCurr) {
		this.cardAccCurr = cardAccCurr;
	}

	public void setCardAccCurrDesc(String cardAccCurrDesc) {
		this.cardAccCurrDesc = cardAccCurrDesc;
	}

	public void setCardIssueDate(String cardIssueDate) {
		this.cardIssueDate = cardIssueDate;
	}

	public void setCardMobileNumber(String cardMobileNumber) {
		this.cardMobileNumber = cardMobileNumber;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCardTypeDesc(String cardTypeDesc) {
		this.cardTypeDesc = cardTypeDesc;
	}

	public void setClearCardNo(String clearCardNo) {
		this.clearCardNo = clearCardNo;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setCustIDNo(String custIDNo) {
		this.custIDNo = custIDNo;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setExpiryDateFormat(String expiryDateFormat) {
		this.expiryDateFormat = expiryDateFormat;
	}

	public void setHashCardNo(String hashCardNo) {
		this.hashCardNo = hashCardNo;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public void setOpenToBuy(String openToBuy) {
		this.openToBuy = openToBuy;
	}

	public void setPayDueAmt(String payDueAmt) {
		this.payDueAmt = payDueAmt;
	}

	public void setPayDueDate(String payDueDate) {
		this.payDueDate = payDueDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUsedBal(String usedBal) {
		this.usedBal = usedBal;
	}

	@Override
	public String toString() {
		// Concatenates every field in declaration order, including each card-number form; null
		// fields print as "null".
		return "CardsDT [custIDNo=" + custIDNo + ", cardNo=" + cardNo + ", hashCardNo=" + hashCardNo + ", cardType=" + cardType + ", cardTypeDesc=" + cardTypeDesc + ", cardAcc=" + cardAcc + ", holderName=" + holderName + ", expiryDate=" + expiryDate + ", expiryDateFormat=" + expiryDateFormat + ", status=" + status + ", usedBal=" + usedBal + ", openToBuy=" + openToBuy + ", creditLimit=" + creditLimit + ", payDueDate=" + payDueDate + ", payDueAmt=" + payDueAmt + ", cardIssueDate=" + cardIssueDate + ", cardAccCurr=" + cardAccCurr + ", cardAccCurrDesc=" + cardAccCurrDesc + ", bounusPoints=" + bounusPoints + ", cardMobileNumber=" + cardMobileNumber + ", clearCardNo=" + clearCardNo + "]";
	}

}
