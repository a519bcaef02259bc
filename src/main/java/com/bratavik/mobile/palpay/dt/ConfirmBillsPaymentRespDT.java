/*
 * Receives the result of a bill-payment confirmation as JSON parsed by Gson, extending the common
 * response data from ResponseCommonDT. It holds transaction and bank dates, sequence and
 * transaction identifiers, and amount and commission strings in a plain set and an equ-prefixed
 * set. These come with an exchange-rate string, from and to currency descriptions, a code and
 * message pair, and receipt, reference and phone details. Every field is a string kept exactly as
 * received, and nothing is parsed, computed or cross-checked here. toString is not overridden, so
 * it comes from the superclass chain.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmBillsPaymentRespDT extends ResponseCommonDT {
	@Expose
	@SerializedName(value = "traDate")
	private String traDate;
	@Expose
	@SerializedName(value = "bnkDate")
	private String bnkDate;
	@Expose
	@SerializedName(value = "traSeq")
	private String traSeq;
	@Expose
	@SerializedName(value = "transId")
	private String transId;
	/**
	 * formatedAmt, formatedComm and totFormated arrive as text. No sum is computed, so totFormated
	 * is whatever the payload held, not something derived from the other two.
	 */
	@Expose
	@SerializedName(value = "formatedAmt")
	private String formatedAmt;
	@Expose
	@SerializedName(value = "formatedComm")
	private String formatedComm;
	@Expose
	@SerializedName(value = "totFormated")
	private String totFormated;
	/**
	 * The equ-prefixed fields form a second set matching the three above, alongside exchRate,
	 * fromCurDesc and toCurDesc. They are independent strings and are null whenever the payload
	 * leaves them out.
	 */
	@Expose
	@SerializedName(value = "equFormatedAmt")
	private String equFormatedAmt;
	@Expose
	@SerializedName(value = "equFormatedComm")
	private String equFormatedComm;
	@Expose
	@SerializedName(value = "totEquFormated")
	private String totEquFormated;
	@Expose
	@SerializedName(value = "exchRate")
	private String exchRate;
	@Expose
	@SerializedName(value = "fromCurDesc")
	private String fromCurDesc;
	@Expose
	@SerializedName(value = "toCurDesc")
	private String toCurDesc;

	/**
	 * code and message are filled from the keys of the same names and stay null when the payload
	 * leaves those keys out.
	 */
	@Expose
	@SerializedName(value = "code")
	private String code;
	@Expose
	@SerializedName(value = "message")
	private String message;

	@Expose
	@SerializedName(value = "payeeRef")
	private String payeeRef;
	/**
	 * paymentDate, traDate and bnkDate stay strings in whatever format the payload uses, so any
	 * date handling must parse them itself.
	 */
	@Expose
	@SerializedName(value = "paymentDate")
	private String paymentDate;
	@Expose
	@SerializedName(value = "receiptNum")
	private String receiptNum;
	/**
	 * outTraID, receiptNum and referenceNum are kept apart from transId and traSeq, and nothing
	 * here links one identifier to another.
	 */
	@Expose
	@SerializedName(value = "outTraID")
	private String outTraID;
	@Expose
	@SerializedName(value = "phoneNumber")
	private String phoneNumber;
	@Expose
	@SerializedName(value = "referenceNum")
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
