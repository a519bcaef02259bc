/*
 * Carries the request body for a due-payments call as a Gson-mapped bean: eight string fields,
 * each bound by @SerializedName to a JSON key of the same name, are filled through setters and
 * read back through getters, while the shared request fields come from RequestCommonDT. Every
 * field is marked @Expose, so it is both written and read when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; without that option the annotations change nothing and all
 * fields are mapped anyway. No method here validates or converts a value.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuePaymentsReqDT extends RequestCommonDT {
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("userGenToken")
    private String userGenToken;
    @Expose
    @SerializedName("vendorId")
    private String vendorId;
    @Expose
    @SerializedName("fieldValue")
    private String fieldValue;
    /**
     * Typed as one String, so the JSON value is a single string, and no splitting or number
     * parsing happens in this class.
     */
    @Expose
    @SerializedName("amounts")
    private String amounts;
    @Expose
    @SerializedName("authCode")
    private String authCode;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("payeeName")
    private String payeeName;


    public String getAmounts() {
        return amounts;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCurrency() {
        return currency;
    }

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

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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
     * Unset fields print as the text null, for example branchCode='null', and the final section
     * embeds whatever RequestCommonDT.toString returns.
     */
    @Override
    public String toString() {
        return "DuePaymentsReqDT{" +
                "branchCode='" + branchCode + '\'' +
                ", userGenToken='" + userGenToken + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", fieldValue='" + fieldValue + '\'' +
                ", amounts='" + amounts + '\'' +
                ", authCode='" + authCode + '\'' +
                ", currency='" + currency + '\'' +
                ", payeeName='" + payeeName + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
