/*
 * Carries the input for a voucher purchase, adding branch, vendor, dealer, product, account,
 * amount, currency, phone, token and commission values to the shared RequestCommonDT fields. Every
 * field is a String marked for Gson under a key equal to its field name, so an instance built by
 * setters or read from JSON is written back with the same keys. The class runs no checks: amounts
 * and commission values stay as given text, and any mix of null fields is accepted.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitVoucherReqDT extends RequestCommonDT {

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("vendorId")
    private String vendorId;

    @Expose
    @SerializedName("dealerId")
    private String dealerId;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("clientAccount")
    private String clientAccount;

    @Expose
    @SerializedName("cusAccNum")
    private String cusAccNum;

    /**
     * A String rather than a number, so no rounding or scale is applied here. A value such as
     * "12.50" is stored and sent back exactly as given, trailing zero included.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("vendorIsoCur")
    private String vendorIsoCur;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("userGenToken")
    private String userGenToken;

    @Expose
    @SerializedName("commission")
    private String commission;

    @Expose
    @SerializedName("commissionOn")
    private String commissionOn;

    /**
     * The key is all lowercase, "bankcommission", unlike the camel-case "commissionOn". JSON
     * producers and readers must use this exact spelling for Gson to match it.
     */
    @Expose
    @SerializedName("bankcommission")
    private String bankcommission;

    public String getAmount() {
        return amount;
    }

    public String getBankcommission() {
        return bankcommission;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getClientAccount() {
        return clientAccount;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionOn() {
        return commissionOn;
    }

    public String getCusAccNum() {
        return cusAccNum;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorIsoCur() {
        return vendorIsoCur;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankcommission(String bankcommission) {
        this.bankcommission = bankcommission;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setClientAccount(String clientAccount) {
        this.clientAccount = clientAccount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionOn(String commissionOn) {
        this.commissionOn = commissionOn;
    }

    public void setCusAccNum(String cusAccNum) {
        this.cusAccNum = cusAccNum;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorIsoCur(String vendorIsoCur) {
        this.vendorIsoCur = vendorIsoCur;
    }

    /**
     * Lists all thirteen own fields and then the inherited RequestCommonDT text, with null fields
     * printing as 'null'. For example, a request with only amount set shows amount with its value
     * and the other twelve as 'null'.
     */
    @Override
    public String toString() {
        return "SubmitVoucherReqDT{" +
                "branchCode='" + branchCode + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", dealerId='" + dealerId + '\'' +
                ", productId='" + productId + '\'' +
                ", clientAccount='" + clientAccount + '\'' +
                ", cusAccNum='" + cusAccNum + '\'' +
                ", amount='" + amount + '\'' +
                ", vendorIsoCur='" + vendorIsoCur + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", userGenToken='" + userGenToken + '\'' +
                ", commission='" + commission + '\'' +
                ", commissionOn='" + commissionOn + '\'' +
                ", bankcommission='" + bankcommission + '\'' +
                ", common req=" + super.toString() +
                '}';
    }


}
