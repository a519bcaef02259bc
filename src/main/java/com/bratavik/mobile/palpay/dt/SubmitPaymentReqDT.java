/*
 * Carries a payment submission as a Gson-mapped bean over RequestCommonDT: thirteen caller-set
 * strings covering the payee, accounts, amount, currency, mobile number and commission figures,
 * each written under its @SerializedName key. The commission, commissionOn and bankcommission keys
 * match those of a Payments entry, so values read from a due-payments response can be copied
 * across unchanged as strings. Nothing here checks that amount is numeric or that vendorIsoCur
 * holds a currency code; the strings go out as given.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPaymentReqDT extends RequestCommonDT {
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

    @Expose
    @SerializedName("clientAccount")
    private String clientAccount;

    @Expose
    @SerializedName("cusAccNum")
    private String cusAccNum;

    /**
     * Holds a single amount as text; a caller filling it from a Payments entry passes the string
     * as is, so "12.50" stays "12.50" with no rounding.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * Uses the key vendorIsoCur, not currency as in DuePaymentsReqDT, so the same value goes under
     * a different JSON name in the two requests.
     */
    @Expose
    @SerializedName("vendorIsoCur")
    private String vendorIsoCur;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("commission")
    private String commission;

    @Expose
    @SerializedName("commissionOn")
    private String commissionOn;

    /**
     * The lower-case bankcommission key matches Payments and ForeignCurrencyAmounts, so a value
     * read there maps straight across.
     */
    @Expose
    @SerializedName("bankcommission")
    private String bankcommission;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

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

    public String getFieldValue() {
        return fieldValue;
    }

    public String getMobileNo() {
        return mobileNo;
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

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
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

    public void setVendorIsoCur(String vendorIsoCur) {
        this.vendorIsoCur = vendorIsoCur;
    }

    /**
     * The printed order differs from declaration order, starting with branchCode; each unset field
     * prints as 'null', and the inherited part comes last.
     */
    @Override
    public String toString() {
        return "SubmitPaymentReqDT{" +
                "branchCode='" + branchCode + '\'' +
                "vendorId='" + vendorId + '\'' +
                ", fieldValue='" + fieldValue + '\'' +
                ", payeeName='" + payeeName + '\'' +
                ", clientAccount='" + clientAccount + '\'' +
                ", cusAccNum='" + cusAccNum + '\'' +
                ", amount='" + amount + '\'' +
                ", vendorIsoCur='" + vendorIsoCur + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", commission='" + commission + '\'' +
                ", commissionOn='" + commissionOn + '\'' +
                ", bankcommission='" + bankcommission + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
