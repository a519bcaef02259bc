/*
 * One transaction-history entry bound to XML by JAXB field access, with every value held as a
 * string. Each field starts as an empty string and is marked nillable, so a freshly built entry
 * marshals as empty elements, and only a field explicitly set to null is written as nil. With no
 * propOrder, element order is left to the JAXB implementation, and element names come straight
 * from the field names.
 */
package com.bratavik.ws.datatransfer.emp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * With field access, JAXB reads and writes the private fields directly and ignores the getters and
 * setters, so logic added to an accessor does not run during marshalling.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class TransHistoryTypeUserList {

	@XmlElement(nillable = true)
	private String postingDate = "";
	@XmlElement(nillable = true)
	private String transactionAmount = "";
	@XmlElement(nillable = true)
	private String transactionCountryCode = "";
	@XmlElement(nillable = true)
	private String transactionCode = "";
	@XmlElement(nillable = true)
	private String transactionRefNumber = "";
	@XmlElement(nillable = true)
	private String transactionDate = "";
	/**
	 * The pan is held exactly as given; nothing in this class masks or shortens it, and toString
	 * prints it in full.
	 */
	@XmlElement(nillable = true)
	private String pan = "";
	@XmlElement(nillable = true)
	private String cardPresentStatus = "";
	@XmlElement(nillable = true)
	private String transactionType = "";
	/**
	 * Because element names follow field names, renaming any reserverd field changes the XML
	 * element it maps to.
	 */
	@XmlElement(nillable = true)
	private String reserverd1 = "";
	/**
	 * This field is declared between reserverd1 and reserverd2, and toString follows declaration
	 * order rather than numeric order.
	 */
	@XmlElement(nillable = true)
	private String reserverd3 = "";
	@XmlElement(nillable = true)
	private String reserverd2 = "";
	/**
	 * Amounts are kept as text with no numeric format enforced, so parsing and currency handling
	 * fall to the caller.
	 */
	@XmlElement(nillable = true)
	private String billingAmount = "";
	@XmlElement(nillable = true)
	private String reserverd4 = "";
	@XmlElement(nillable = true)
	private String transactionFlag = "";
	@XmlElement(nillable = true)
	private String merchantCategoryCode = "";
	@XmlElement(nillable = true)
	private String merchantNameLocation = "";
	@XmlElement(nillable = true)
	private String transactionCurrency = "";
	/**
	 * bankActNum and mxpActNum are two separate account-number strings, and this class keeps no
	 * link between them.
	 */
	@XmlElement(nillable = true)
	private String bankActNum = "";
	@XmlElement(nillable = true)
	private String mxpActNum = "";

	public String getBankActNum() {
		return bankActNum;
	}

	public String getBillingAmount() {
		return billingAmount;
	}

	public String getCardPresentStatus() {
		return cardPresentStatus;
	}

	public String getMerchantCategoryCode() {
		return merchantCategoryCode;
	}

	public String getMerchantNameLocation() {
		return merchantNameLocation;
	}

	public String getMxpActNum() {
		return mxpActNum;
	}

	public String getPan() {
		return pan;
	}

	public String getPostingDate() {
		return postingDate;
	}

	public String getReserverd1() {
		return reserverd1;
	}

	public String getReserverd2() {
		return reserverd2;
	}

	public String getReserverd3() {
		return reserverd3;
	}

	public String getReserverd4() {
		return reserverd4;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public String getTransactionCountryCode() {
		return transactionCountryCode;
	}

	public String getTransactionCurrency() {
		return transactionCurrency;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionFlag() {
		return transactionFlag;
	}

	public String getTransactionRefNumber() {
		return transactionRefNumber;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setBankActNum(String bankActNum) {
		this.bankActNum = bankActNum;
	}

	public void setBillingAmount(String billingAmount) {
		this.billingAmount = billingAmount;
	}

	public void setCardPresentStatus(String cardPresentStatus) {
		this.cardPresentStatus = cardPresentStatus;
	}

	public void setMerchantCategoryCode(String merchantCategoryCode) {
		this.merchantCategoryCode = merchantCategoryCode;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged in
	 * merchantNameLocation.
	 */
	public void setMerchantNameLocation(String merchantnameLocation) {
		this.merchantNameLocation = merchantnameLocation;
	}

	public void setMxpActNum(String mxpActNum) {
		this.mxpActNum = mxpActNum;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public void setPostingDate(String postingDate) {
		// Accepting null here overrides the empty default and makes this element marshal as nil.
		this.postingDate = postingDate;
	}

	public void setReserverd1(String reserverd1) {
		this.reserverd1 = reserverd1;
	}

	public void setReserverd2(String reserverd2) {
		this.reserverd2 = reserverd2;
	}

	public void setReserverd3(String reserverd3) {
		this.reserverd3 = reserverd3;
	}

	public void setReserverd4(String reserverd4) {
		this.reserverd4 = reserverd4;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public void setTransactionCountryCode(String transactionCountryCode) {
		this.transactionCountryCode = transactionCountryCode;
	}

	/**
	 * Stores the value unchanged in transactionCurrency; no currency-code check is made.
	 */
	public void setTransactionCurrency(String transacitonCurrency) {
		this.transactionCurrency = transacitonCurrency;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionFlag(String transactionFlag) {
		this.transactionFlag = transactionFlag;
	}

	public void setTransactionRefNumber(String transactionRefNumber) {
		this.transactionRefNumber = transactionRefNumber;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order; unset fields show as empty text and null ones
		// as "null".
		return "TransHistoryTypeUserList [postingDate=" + postingDate + ", transactionAmount=" + transactionAmount + ", transactionCountryCode=" + transactionCountryCode + ", transactionCode=" + transactionCode + ", transactionRefNumber=" + transactionRefNumber + ", transactionDate=" + transactionDate + ", pan=" + pan + ", cardPresentStatus=" + cardPresentStatus + ", transactionType=" + transactionType + ", reserverd1=" + reserverd1 + ", reserverd3=" + reserverd3 + ", reserverd2=" + reserverd2 + ", billingAmount=" + billingAmount + ", reserverd4=" + reserverd4 + ", transactionFlag=" + transactionFlag + ", merchantCategoryCode=" + merchantCategoryCode + ", merchantNameLocation=" + merchantNameLocation + ", transactionCurrency=" + transactionCurrency + ", bankActNum=" + bankActNum + ", mxpActNum=" + mxpActNum + "]";
	}

}
