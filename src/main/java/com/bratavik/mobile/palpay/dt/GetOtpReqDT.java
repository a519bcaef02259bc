/*
 * Carries four caller-set string fields, written by Gson under their matching JSON keys, plus the
 * shared fields of RequestCommonDT. Its userGenToken, vendorId, fieldValue and payeeName keys are
 * the same as in DuePaymentsReqDT and SubmitPaymentReqDT, so one set of values can fill all three
 * requests.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOtpReqDT extends RequestCommonDT {
    @Expose
    @SerializedName("userGenToken")
    private String userGenToken;

    @Expose
    @SerializedName("vendorId")
    private String vendorId;

    @Expose
    @SerializedName("fieldValue")
    private String fieldValue;

    @Expose
    @SerializedName("payeeName")
    private String payeeName;

    public String getFieldValue() {
        return fieldValue;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * The inherited part is appended last through super.toString, so this class's fields print
     * before the common ones and unset fields show as 'null'.
     */
    @Override
    public String toString() {
        return "GetOtpReqDT{" +
                "userGenToken='" + userGenToken + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", fieldValue='" + fieldValue + '\'' +
                ", payeeName='" + payeeName + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
