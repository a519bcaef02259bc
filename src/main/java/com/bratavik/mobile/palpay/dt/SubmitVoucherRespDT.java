/*
 * Holds the reply to a voucher purchase on top of the shared ResponseCommonDT fields: transaction
 * sequence and dates, amount, commission and total in two formatted groups with an exchange rate
 * and currency descriptions, card serial number, scratch code and expiry date values, and the
 * result message and code. All twenty-two values are Strings that Gson maps by their
 * @SerializedName keys, and the accessors store and return them unchanged. Nothing here computes
 * totals or converts currency; the formatted fields are taken as already prepared text.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitVoucherRespDT extends ResponseCommonDT {
    /**
     * Keys follow the field names exactly, including the spellings "formatedAmt", "productID" and
     * "outTraID". Gson matches names case-sensitively, so incoming JSON must use them letter for
     * letter.
     */
    @Expose
    @SerializedName("traSeq")
    private String traSeq;
    @Expose
    @SerializedName("traDate")
    private String traDate;
    @Expose
    @SerializedName("bnkDate")
    private String bnkDate;
    @Expose
    @SerializedName("outTraID")
    private String outTraID;
    /**
     * The formatted amount, commission and total are stored as separate text, and the total is
     * never recomputed from the other two. If the sender's total disagrees with them, this object
     * keeps all three values as received.
     */
    @Expose
    @SerializedName("formatedAmt")
    private String formatedAmt;
    @Expose
    @SerializedName("formatedComm")
    private String formatedComm;
    @Expose
    @SerializedName("totFormated")
    private String totFormated;
    /**
     * The rate is carried between the two amount groups but not applied here. equFormatedAmt is
     * therefore never derived from formatedAmt times this value inside this class.
     */
    @Expose
    @SerializedName("exchRate")
    private String exchRate;
    @Expose
    @SerializedName("equFormatedAmt")
    private String equFormatedAmt;
    @Expose
    @SerializedName("equFormatedComm")
    private String equFormatedComm;
    @Expose
    @SerializedName("totEquFormated")
    private String totEquFormated;
    @Expose
    @SerializedName("fromCurDesc")
    private String fromCurDesc;
    @Expose
    @SerializedName("toCurDesc")
    private String toCurDesc;
    /**
     * The JSON key is "productID" with a capital ID, while SubmitVoucherReqDT uses "productId".
     * Gson treats the two as distinct keys.
     */
    @Expose
    @SerializedName("productID")
    private String productID;
    @Expose
    @SerializedName("cardSerialNumber")
    private String cardSerialNumber;
    @Expose
    @SerializedName("scratchCode")
    private String scratchCode;
    /**
     * Raw text like paymentDate; no date parsing happens, so whatever format the sender uses is
     * kept.
     */
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;
    /**
     * Pairs with the "referenceNum" key in SubmitPaymentRespDT. Code that reads both responses
     * must use the key that belongs to each class.
     */
    @Expose
    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * message, code, transId and paymentDate use the same key names as SubmitPaymentRespDT, so
     * these four values are read from identically named JSON keys in either class.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("transId")
    private String transId;
    @Expose
    @SerializedName("paymentDate")
    private String paymentDate;



    public String getBnkDate() {
        return bnkDate;
    }

    public String getCardSerialNumber() {
        return cardSerialNumber;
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

    public String getExpiryDate() {
        return expiryDate;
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

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getProductID() {
        return productID;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getScratchCode() {
        return scratchCode;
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

    public void setCardSerialNumber(String cardSerialNumber) {
        this.cardSerialNumber = cardSerialNumber;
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

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setScratchCode(String scratchCode) {
        this.scratchCode = scratchCode;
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

    /**
     * Prints the twenty-two own fields in declaration order. Unlike SubmitPaymentRespDT, it does
     * not append super.toString(), so ResponseCommonDT values do not appear in this text.
     */
    @Override
    public String toString() {
        return "SubmitVoucherRespDT{" +
                "traSeq='" + traSeq + '\'' +
                ", traDate='" + traDate + '\'' +
                ", bnkDate='" + bnkDate + '\'' +
                ", outTraID='" + outTraID + '\'' +
                ", formatedAmt='" + formatedAmt + '\'' +
                ", formatedComm='" + formatedComm + '\'' +
                ", totFormated='" + totFormated + '\'' +
                ", exchRate='" + exchRate + '\'' +
                ", equFormatedAmt='" + equFormatedAmt + '\'' +
                ", equFormatedComm='" + equFormatedComm + '\'' +
                ", totEquFormated='" + totEquFormated + '\'' +
                ", fromCurDesc='" + fromCurDesc + '\'' +
                ", toCurDesc='" + toCurDesc + '\'' +
                ", productID='" + productID + '\'' +
                ", cardSerialNumber='" + cardSerialNumber + '\'' +
                ", scratchCode='" + scratchCode + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", referenceNumber='" + referenceNumber + '\'' +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", transId='" + transId + '\'' +
                ", paymentDate='" + paymentDate + '\'' +
                '}';
    }
}
