/*
 * Describes one currency conversion for a bill: source and target currency codes, the rate,
 * several amounts and three commission figures, all kept as strings exactly as received in JSON.
 * Payments embeds one instance under the foreignCurrencyAmounts key, so Gson fills it while
 * parsing a Payments entry, and implementing Serializable lets a Payments object be
 * Java-serialized with it attached. Nothing here converts between currencies or checks that the
 * amounts agree with the rate; any arithmetic is left to callers, who must parse the strings
 * first.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForeignCurrencyAmounts implements Serializable {
    @Expose
    @SerializedName("fromCurrency")
    private String fromCurrency;

    @Expose
    @SerializedName("toCurrency")
    private String toCurrency;

    /**
     * Kept as text, so the rate keeps the digits it arrived with; Gson's string adapter also
     * accepts a bare JSON number here, turning 3.5 into the string "3.5".
     */
    @Expose
    @SerializedName("exchangeRate")
    private String exchangeRate;

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("billAmount")
    private String billAmount;

    @Expose
    @SerializedName("minDueAmount")
    private String minDueAmount;

    @Expose
    @SerializedName("maxDueAmount")
    private String maxDueAmount;

    @Expose
    @SerializedName("commission")
    private String commission;

    /**
     * Spelled bankcommission in both the field and the JSON key, unlike bankCommission in
     * ForexInfo, so the two classes do not read the same key for this value.
     */
    @Expose
    @SerializedName("bankcommission")
    private String bankcommission;

    @Expose
    @SerializedName("transactionCommission")
    private String transactionCommission;

    public String getBankcommission() {
        return bankcommission;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCommission() {
        return commission;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getMaxDueAmount() {
        return maxDueAmount;
    }

    public String getMinDueAmount() {
        return minDueAmount;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionCommission() {
        return transactionCommission;
    }

    public void setBankcommission(String bankcommission) {
        this.bankcommission = bankcommission;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setMaxDueAmount(String maxDueAmount) {
        this.maxDueAmount = maxDueAmount;
    }

    public void setMinDueAmount(String minDueAmount) {
        this.minDueAmount = minDueAmount;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionCommission(String transactionCommission) {
        this.transactionCommission = transactionCommission;
    }

    /**
     * Reads only fields, so it works on a freshly constructed instance; each null field prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "Payment{" +
                "fromCurrency='" + fromCurrency + '\'' +
                ", toCurrency='" + toCurrency + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", billAmount='" + billAmount + '\'' +
                ", minDueAmount='" + minDueAmount + '\'' +
                ", maxDueAmount='" + maxDueAmount + '\'' +
                ", commission='" + commission + '\'' +
                ", bankcommission='" + bankcommission + '\'' +
                ", transactionCommission='" + transactionCommission + '\'' +
                '}';
    }
}
