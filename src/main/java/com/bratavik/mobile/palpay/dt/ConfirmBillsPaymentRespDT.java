package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import serialization.FormField;
import serialization.JsonName;

/**
 * Amounts, dates, exchange rate and identifiers all arrive as preformatted Strings. Nothing here
 * parses or validates them, so a null or oddly formatted value passes straight through the
 * getters. toString is not overridden here.
 */
public class ConfirmBillsPaymentRespDT extends ResponseCommonDT {
	@FormField
	@JsonName(value = "traDate")
	private String traDate;
	@FormField
	@JsonName(value = "bnkDate")
	private String bnkDate;
	@FormField
	@JsonName(value = "traSeq")
	private String traSeq;
	@FormField
	@JsonName(value = "transId")
	private String transId;
	/**
	 * These keys spell "Formated" with one t and must match the server's spelling exactly.
	 * Correcting the annotation would change which key is read.
	 */
	@FormField
	@JsonName(value = "formatedAmt")
	private String formatedAmt;
	@FormField
	@JsonName(value = "formatedComm")
	private String formatedComm;
	@FormField
	@JsonName(value = "totFormated")
	private String totFormated;
	/**
	 * Here equFormatedAmt is a String, whereas ConfirmPaymentRespDT declares the same key as
	 * Object. Code handling both responses must not assume one type.
	 */
	@FormField
	@JsonName(value = "equFormatedAmt")
	private String equFormatedAmt;
	@FormField
	@JsonName(value = "equFormatedComm")
	private String equFormatedComm;
	@FormField
	@JsonName(value = "totEquFormated")
	private String totEquFormated;
	@FormField
	@JsonName(value = "exchRate")
	private String exchRate;
	@FormField
	@JsonName(value = "fromCurDesc")
	private String fromCurDesc;
	@FormField
	@JsonName(value = "toCurDesc")
	private String toCurDesc;

	@FormField
	@JsonName(value = "code")
	private String code;
	@FormField
	@JsonName(value = "message")
	private String message;

	@FormField
	@JsonName(value = "payeeRef")
	private String payeeRef;
	@FormField
	@JsonName(value = "paymentDate")
	private String paymentDate;
	@FormField
	@JsonName(value = "receiptNum")
	private String receiptNum;
	/**
	 * The key "outTraID" ends in upper-case "ID", unlike "transId" above. Key case must match
	 * exactly, so the two cannot be normalised to one style without changing the wire names.
	 */
	@FormField
	@JsonName(value = "outTraID")
	private String outTraID;
	@FormField
	@JsonName(value = "phoneNumber")
	private String phoneNumber;
	@FormField
	@JsonName(value = "referenceNum")
	private String referenceNum;

	public String getBnkDate() {
		return bnkDate;
	}

	public String getCode() {
		return code;
	}

	public String getEquFormatedAmt() {
		return equFormatedAmt;
	}

	public String getEquFormatedComm() {
		return equFormatedComm;
	}

	public String getExchRate() {
		return exchRate;
	}

	public String getFormatedAmt() {
		return formatedAmt;
	}

	public String getFormatedComm() {
		return formatedComm;
	}

	public String getFromCurDesc() {
		return fromCurDesc;
	}

	public String getMessage() {
		return message;
	}

	public String getOutTraID() {
		return outTraID;
	}

	public String getPayeeRef() {
		return payeeRef;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getReceiptNum() {
		return receiptNum;
	}

	public String getReferenceNum() {
		return referenceNum;
	}

	public String getToCurDesc() {
		return toCurDesc;
	}

	public String getTotEquFormated() {
		return totEquFormated;
	}

	public String getTotFormated() {
		return totFormated;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getTraSeq() {
		return traSeq;
	}

	public String getTransId() {
		return transId;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setEquFormatedAmt(String equFormatedAmt) {
		this.equFormatedAmt = equFormatedAmt;
	}

	public void setEquFormatedComm(String equFormatedComm) {
		this.equFormatedComm = equFormatedComm;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setFormatedAmt(String formatedAmt) {
		this.formatedAmt = formatedAmt;
	}

	public void setFormatedComm(String formatedComm) {
		this.formatedComm = formatedComm;
	}

	public void setFromCurDesc(String fromCurDesc) {
		this.fromCurDesc = fromCurDesc;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOutTraID(String outTraID) {
		this.outTraID = outTraID;
	}

	public void setPayeeRef(String payeeRef) {
		this.payeeRef = payeeRef;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setReceiptNum(String receiptNum) {
		this.receiptNum = receiptNum;
	}

	public void setReferenceNum(String referenceNum) {
		this.referenceNum = referenceNum;
	}

	public void setToCurDesc(String toCurDesc) {
		this.toCurDesc = toCurDesc;
	}

	public void setTotEquFormated(String totEquFormated) {
		this.totEquFormated = totEquFormated;
	}

	public void setTotFormated(String totFormated) {
		this.totFormated = totFormated;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

}
