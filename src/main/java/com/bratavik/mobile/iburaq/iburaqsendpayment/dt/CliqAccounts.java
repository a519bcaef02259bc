/*
 * Holds one account entry as twelve string fields that Gson reads and writes under the JSON keys
 * given by @SerializedName. Balances are kept as text exactly as received, so any arithmetic or
 * formatting must parse them first. A key missing from the JSON leaves its field null. The getters
 * and setters pass values through untouched, and toString prints every field in declaration order.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CliqAccounts implements Serializable {

    /**
     * The annotation order here differs from the other fields but has no effect; Gson reads both
     * annotations the same way in either order.
     */
    @SerializedName("desEng")
    @Expose
    private String desEng;

    /**
     * Stored as text with no numeric validation, so an empty or non-numeric value passes through
     * unchanged. When summing balances, parse them with BigDecimal rather than double to avoid
     * binary rounding, where 0.1 + 0.2 as doubles gives 0.30000000000000004.
     */
    @SerializedName("availableBalance")
    @Expose
    private String availableBalance;

    @Expose
    @SerializedName("currentBalance")
    private String currentBalance;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("overdrawnAccount")
    private String overdrawnAccount;

    /**
     * Paired by name with overdrawnAccount, but each has its own setter, so either can be null
     * while the other is set.
     */
    @Expose
    @SerializedName("overdrawnAccountCurrentBalance")
    private String overdrawnAccountCurrentBalance;

    @Expose
    @SerializedName("ibanBan")
    private String ibanBan;

    @Expose
    @SerializedName("currencyDesc")
    private String currencyDesc;

    @Expose
    @SerializedName("mapAcct")
    private String mapAcct;

    /**
     * preferTotals and preferCurDesc are set and read independently; nothing ties preferCurDesc to
     * currencyDesc or preferTotals to either balance.
     */
    @Expose
    @SerializedName("preferTotals")
    private String preferTotals;

    @Expose
    @SerializedName("preferCurDesc")
    private String preferCurDesc;

    // Getter Methods

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyDesc() {
        return currencyDesc;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getDesEng() {
        return desEng;
    }

    public String getIbanBan() {
        return ibanBan;
    }

    public String getMapAcct() {
        return mapAcct;
    }

    public String getOverdrawnAccount() {
        return overdrawnAccount;
    }

    public String getOverdrawnAccountCurrentBalance() {
        return overdrawnAccountCurrentBalance;
    }

    public String getPreferCurDesc() {
        return preferCurDesc;
    }

    public String getPreferTotals() {
        return preferTotals;
    }

    // Setter Methods

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyDesc(String currencyDesc) {
        this.currencyDesc = currencyDesc;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setDesEng(String desEng) {
        this.desEng = desEng;
    }

    public void setIbanBan(String ibanBan) {
        this.ibanBan = ibanBan;
    }

    public void setMapAcct(String mapAcct) {
        this.mapAcct = mapAcct;
    }

    public void setOverdrawnAccount(String overdrawnAccount) {
        this.overdrawnAccount = overdrawnAccount;
    }

    public void setOverdrawnAccountCurrentBalance(String overdrawnAccountCurrentBalance) {
        this.overdrawnAccountCurrentBalance = overdrawnAccountCurrentBalance;
    }

    public void setPreferCurDesc(String preferCurDesc) {
        this.preferCurDesc = preferCurDesc;
    }

    public void setPreferTotals(String preferTotals) {
        this.preferTotals = preferTotals;
    }

    /**
     * Prints the account number, IBAN field and balances in full, so any log line built from this
     * output carries them verbatim.
     */
    @Override
    public String toString() {
        return "CliqAccounts{" +
                "desEng='" + desEng + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                ", currentBalance='" + currentBalance + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", overdrawnAccount='" + overdrawnAccount + '\'' +
                ", overdrawnAccountCurrentBalance='" + overdrawnAccountCurrentBalance + '\'' +
                ", ibanBan='" + ibanBan + '\'' +
                ", currencyDesc='" + currencyDesc + '\'' +
                ", mapAcct='" + mapAcct + '\'' +
                ", preferTotals='" + preferTotals + '\'' +
                ", preferCurDesc='" + preferCurDesc + '\'' +
                '}';
    }
}
