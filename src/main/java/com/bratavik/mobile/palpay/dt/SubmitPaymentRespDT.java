/*
 * Holds the JSON reply to a payment submission as plain String values, on top of the shared
 * response fields inherited from ResponseCommonDT. Gson fills and writes each field through its
 * @SerializedName key. The getters and setters only store and return values and parse nothing, so
 * dates, codes and identifiers keep the exact text they were given.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPaymentRespDT extends ResponseCommonDT {

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("referenceNum")
    private String referenceNum;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("transId")
    private String transId;
    /**
     * Kept as raw text, with no date pattern applied when setting or reading it; a JSON reply
     * without this key leaves it null.
     */
    @Expose
    @SerializedName("paymentDate")
    private String paymentDate;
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


    // Getters and setters
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getReferenceNum() {
        return referenceNum;
    }

    public void setReferenceNum(String referenceNum) {
        this.referenceNum = referenceNum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getTraSeq() {
        return traSeq;
    }

    public void setTraSeq(String traSeq) {
        this.traSeq = traSeq;
    }

    public String getTraDate() {
        return traDate;
    }

    public void setTraDate(String traDate) {
        this.traDate = traDate;
    }

    public String getBnkDate() {
        return bnkDate;
    }

    public void setBnkDate(String bnkDate) {
        this.bnkDate = bnkDate;
    }

    public String getOutTraID() {
        return outTraID;
    }

    public void setOutTraID(String outTraID) {
        this.outTraID = outTraID;
    }

    /**
     * Builds a debug string of every own field in declaration order, followed by the inherited
     * text. An unset field prints as null inside quotes, so a null phoneNumber gives
     * phoneNumber='null'.
     */
    @Override
    public String toString() {
        return "SubmitPaymentRespDT{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", referenceNum='" + referenceNum + '\'' +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", transId='" + transId + '\'' +
                ", paymentDate='" + paymentDate + '\'' +
                ", traSeq='" + traSeq + '\'' +
                ", traDate='" + traDate + '\'' +
                ", bnkDate='" + bnkDate + '\'' +
                ", outTraID='" + outTraID + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
