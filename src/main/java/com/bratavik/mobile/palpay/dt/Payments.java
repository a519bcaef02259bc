/*
 * Represents one entry of DuePaymentsRespDT's payments list as Gson parses it: amounts, due
 * limits, commission figures, a date and two flags, all as strings, plus an optional nested
 * ForeignCurrencyAmounts object. Values are stored exactly as set or parsed; no method compares
 * minDueAmount with maxDueAmount, parses paymentDate or interprets overdue or accumulative. Both
 * this class and ForeignCurrencyAmounts implement Serializable and hold only strings, so a whole
 * entry, nested object included, can go through Java serialization.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payments implements Serializable {
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("billAmount")
    private String billAmount;

    /**
     * minDueAmount and maxDueAmount arrive as independent strings; nothing here enforces min <=
     * max or that totalAmount lies between them, so a caller that needs the range must parse and
     * check it.
     */
    @Expose
    @SerializedName("minDueAmount")
    private String minDueAmount;

    @Expose
    @SerializedName("maxDueAmount")
    private String maxDueAmount;

    @Expose
    @SerializedName("commission")
    private String commission;

    @Expose
    @SerializedName("transactionCommission")
    private String transactionCommission;

    @Expose
    @SerializedName("commissionOn")
    private String commissionOn;

    @Expose
    @SerializedName("payeeRef")
    private String payeeRef;

    /**
     * Kept as a raw string in whatever format the JSON carries; no date parsing or time zone
     * handling happens here.
     */
    @Expose
    @SerializedName("paymentDate")
    private String paymentDate;

    @Expose
    @SerializedName("billingCycle")
    private String billingCycle;

    /**
     * accumulative and overdue are strings, not booleans, so a JSON true is read by Gson's string
     * adapter as the text "true" and callers must compare text.
     */
    @Expose
    @SerializedName("accumulative")
    private String accumulative;

    /**
     * Null when the JSON entry has no foreignCurrencyAmounts object, so callers must check it
     * before reading the converted figures.
     */
    @Expose
    @SerializedName("foreignCurrencyAmounts")
    private ForeignCurrencyAmounts foreignCurrencyAmounts;

    @Expose
    @SerializedName("bankcommission")
    private String bankcommission;

    @Expose
    @SerializedName("overdue")
    private String overdue;

    public String getAccumulative() {
        return accumulative;
    }

    public String getBankcommission() {
        return bankcommission;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionOn() {
        return commissionOn;
    }

    public ForeignCurrencyAmounts getForeignCurrencyAmounts() {
        return foreignCurrencyAmounts;
    }

    public String getMaxDueAmount() {
        return maxDueAmount;
    }

    public String getMinDueAmount() {
        return minDueAmount;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getPayeeRef() {
        return payeeRef;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionCommission() {
        return transactionCommission;
    }

    public void setAccumulative(String accumulative) {
        this.accumulative = accumulative;
    }

    public void setBankcommission(String bankcommission) {
        this.bankcommission = bankcommission;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionOn(String commissionOn) {
        this.commissionOn = commissionOn;
    }

    public void setForeignCurrencyAmounts(ForeignCurrencyAmounts foreignCurrencyAmounts) {
        this.foreignCurrencyAmounts = foreignCurrencyAmounts;
    }

    public void setMaxDueAmount(String maxDueAmount) {
        this.maxDueAmount = maxDueAmount;
    }

    public void setMinDueAmount(String minDueAmount) {
        this.minDueAmount = minDueAmount;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setPayeeRef(String payeeRef) {
        this.payeeRef = payeeRef;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionCommission(String transactionCommission) {
        this.transactionCommission = transactionCommission;
    }

    /**
     * The nested object is rendered through its own toString without quotes, so a missing one
     * prints as foreignCurrencyAmounts=null, while the string fields print quoted.
     */
    @Override
    public String toString() {
        return "Payments{" +
                "totalAmount='" + totalAmount + '\'' +
                ", billAmount='" + billAmount + '\'' +
                ", minDueAmount='" + minDueAmount + '\'' +
                ", maxDueAmount='" + maxDueAmount + '\'' +
                ", commission='" + commission + '\'' +
                ", transactionCommission='" + transactionCommission + '\'' +
                ", commissionOn='" + commissionOn + '\'' +
                ", payeeRef='" + payeeRef + '\'' +
                ", paymentDate='" + paymentDate + '\'' +
                ", billingCycle='" + billingCycle + '\'' +
                ", accumulative='" + accumulative + '\'' +
                ", foreignCurrencyAmounts=" + foreignCurrencyAmounts +
                ", bankcommission='" + bankcommission + '\'' +
                ", overdue='" + overdue + '\'' +
                '}';
    }
}
