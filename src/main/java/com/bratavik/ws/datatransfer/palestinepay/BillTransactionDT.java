/*
 * Holds one bill transaction as plain strings that are set and read through setters and getters.
 * Nothing is parsed or checked, so amounts, dates and currencies keep exactly the text the caller
 * set. It is Serializable, and the response type in this package collects instances of it into a
 * list.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

public class BillTransactionDT implements Serializable {

	/**
	 * Fixed at 1, so Java serialization does not reject older stored or sent forms after fields
	 * change; fields added later read back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String currency;
	private String invoceNum;
	private String invoiceAccountNum;
	private String saleRef;
	private String transAmount;
	private String transCurrency;
	private String transDate;
	private String transId;
	private String vendor;

	public String getCurrency() {
		return currency;
	}

	public String getInvoceNum() {
		return invoceNum;
	}

	public String getInvoiceAccountNum() {
		return invoiceAccountNum;
	}

	public String getSaleRef() {
		return saleRef;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransCurrency() {
		return transCurrency;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransId() {
		return transId;
	}

	public String getVendor() {
		return vendor;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setInvoceNum(String invoceNum) {
		this.invoceNum = invoceNum;
	}

	public void setInvoiceAccountNum(String invoiceAccountNum) {
		this.invoiceAccountNum = invoiceAccountNum;
	}

	public void setSaleRef(String saleRef) {
		this.saleRef = saleRef;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransCurrency(String transCurrency) {
		this.transCurrency = transCurrency;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	@Override
	public String toString() {
		// Lists vendor before the amount fields rather than in declaration order, and prints any
		// unset field as null.
		return "BillTransactionDT [currency=" + currency + ", invoceNum=" + invoceNum + ", invoiceAccountNum="
				+ invoiceAccountNum + ", saleRef=" + saleRef + ", vendor=" + vendor + ", transAmount=" + transAmount
				+ ", transId=" + transId + ", transDate=" + transDate + ", transCurrency=" + transCurrency + "]";
	}
}
