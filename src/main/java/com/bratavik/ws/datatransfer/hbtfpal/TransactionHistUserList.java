/*
 * Holds one transaction-history record for JAXB, which maps each private field to the XML element
 * named in its annotation and reads and writes the fields directly rather than through the
 * accessors. The getters and setters only store and return references, with no checks or
 * conversion, so dates, amounts and codes stay exactly as received. toString gives a one-line dump
 * of the record, and nothing is shared beyond the single instance.
 */
package com.bratavik.ws.datatransfer.hbtfpal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access makes JAXB bind the private fields themselves, so the accessors below serve Java
 * callers only; logic added to a setter would not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TransactionHistUserList {
	/**
	 * Each name attribute fixes the XML element name, so renaming a Java field leaves the wire
	 * format unchanged, while editing a name value changes what is read and written.
	 */
	@XmlElement(name = "postingDate")
	private String postingDate;
	@XmlElement(name = "transactionAmount")
	private String transactionAmount;
	/**
	 * With nillable = true a null value is marshalled as an empty element marked xsi:nil instead
	 * of being left out, and such an element unmarshals back to null; fields without it are simply
	 * omitted when null.
	 */
	@XmlElement(name = "transactionCountryCode", nillable = true)
	private String transactionCountryCode;
	@XmlElement(name = "transactionCode")
	private String transactionCode;
	@XmlElement(name = "transactionRefNumber", nillable = true)
	private String transactionRefNumber;
	@XmlElement(name = "transactionDate")
	private String transactionDate;
	/**
	 * pan is not nillable, so a null pan drops the element from marshalled output rather than
	 * sending it as nil.
	 */
	@XmlElement(name = "pan")
	private String pan;
	@XmlElement(name = "cardPresentStatus", nillable = true)
	private String cardPresentStatus;
	@XmlElement(name = "transactionType")
	private String transactionType;
	/**
	 * These element names must match the incoming XML exactly as written here (reserverd1,
	 * reserverd2, reserverd3 and reserved4), because JAXB matches element names letter for letter.
	 */
	@XmlElement(name = "reserverd1", nillable = true)
	private String reserverd1;
	@XmlElement(name = "reserverd3", nillable = true)
	private String reserverd3;
	@XmlElement(name = "reserverd2", nillable = true)
	private String reserverd2;
	/**
	 * Amounts are Strings, so no parsing, scale or rounding happens here; a value such as 12.50
	 * stays 12.50, not 12.5.
	 */
	@XmlElement(name = "billingAmount")
	private String billingAmount;
	@XmlElement(name = "reserved4", nillable = true)
	private String reserved4;
	@XmlElement(name = "transactionFlag")
	private String transactionFlag;
	@XmlElement(name = "merchantCategoryCode", nillable = true)
	private String merchantCategoryCode;
	@XmlElement(name = "merchantNameLocation", nillable = true)
	private String merchantNameLocation;
	@XmlElement(name = "transactionCurrency")
	private String transactionCurrency;
	/**
	 * bankActNum and mxpActNum are not nillable either, so a null in either one is omitted on
	 * marshal.
	 */
	@XmlElement(name = "bankActNum")
	private String bankActNum;
	@XmlElement(name = "mxpActNum")
	private String mxpActNum;

	/**
	 * Getters return the stored String as is, which may be null when the element was absent or
	 * nil.
	 */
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

	public String getReserved4() {
		return reserved4;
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

	/**
	 * Setters accept null and empty strings alike and check no format, so callers must validate
	 * dates and amounts before relying on them.
	 */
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

	public void setMerchantNameLocation(String merchantNameLocation) {
		this.merchantNameLocation = merchantNameLocation;
	}

	public void setMxpActNum(String mxpActNum) {
		this.mxpActNum = mxpActNum;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public void setPostingDate(String postingDate) {
		this.postingDate = postingDate;
	}

	public void setReserved4(String reserved4) {
		this.reserved4 = reserved4;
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

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public void setTransactionCountryCode(String transactionCountryCode) {
		this.transactionCountryCode = transactionCountryCode;
	}

	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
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

	/**
	 * Lists all twenty fields in declaration order, with null fields printed as the text null, for
	 * example transactionRefNumber=null; the output includes pan and both account number values as
	 * stored, and a new field shows up only if added here by hand.
	 */
	@Override
	public String toString() {
		return "TransactionHistUserList [postingDate=" + postingDate + ", transactionAmount=" + transactionAmount
				+ ", transactionCountryCode=" + transactionCountryCode + ", transactionCode=" + transactionCode
				+ ", transactionRefNumber=" + transactionRefNumber + ", transactionDate=" + transactionDate + ", pan="
				+ pan + ", cardPresentStatus=" + cardPresentStatus + ", transactionType=" + transactionType
				+ ", reserverd1=" + reserverd1 + ", reserverd3=" + reserverd3 + ", reserverd2=" + reserverd2
				+ ", billingAmount=" + billingAmount + ", reserved4=" + reserved4 + ", transactionFlag="
				+ transactionFlag + ", merchantCategoryCode=" + merchantCategoryCode + ", merchantNameLocation="
				+ merchantNameLocation + ", transactionCurrency=" + transactionCurrency + ", bankActNum=" + bankActNum
				+ ", mxpActNum=" + mxpActNum + "]";
	}

}
