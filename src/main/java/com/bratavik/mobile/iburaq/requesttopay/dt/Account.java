/*
 * Holds one account's details as plain strings with no parsing or checks: number, balances,
 * currency, IBAN and display preferences. Twelve fields carry @Expose and @SerializedName with
 * keys equal to their names, and each has a getter and setter. toString renders those twelve for
 * logs. The class implements Serializable, so instances can also pass through Java serialization.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {
    /**
     * Fixed stream id for Java serialization. Keep it when changing fields compatibly: a different
     * value makes Account data serialized earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 4504711467862905142L;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;

    @Expose
    @SerializedName("currentBalance")
    private String currentBalance;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("overdrawnAccount")
    private String overdrawnAccount;

    @Expose
    @SerializedName("overdrawnAccountCurrentBalance")
    private String overdrawnAccountCurrentBalance;

    @Expose
    @SerializedName("desEng")
    private String desEng;

    @Expose
    @SerializedName("ibanBan")
    private String ibanBan;

    @Expose
    @SerializedName("currencyDesc")
    private String currencyDesc;

    @Expose
    @SerializedName("mapAcct")
    private String mapAcct;

    @Expose
    @SerializedName("preferTotals")
    private String preferTotals;

    @Expose
    @SerializedName("preferCurDesc")
    private String preferCurDesc;

    private String branchName;
    private String accountType;
    private String accountDesc;
    private String preferBal;
    private String preferCurCode;
    private String dateOpen;
    private String accountTypeDesc;
    private String cleBal;
    private String blockedAmount;
    private String crntBal;
    private String staCode;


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

    /**
     * Setters store the value as given, with no trimming or validation. Null is accepted and later
     * prints as <null>.
     */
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
     * Output looks like
     * "com.bratavik...Account@1b6d3586[desEng=<null>,availableBalance=100.00,...,preferCurDesc=<null>]".
     * The hex part comes from identityHashCode, so two accounts with equal content still print
     * differently. Fields appear in append order, not declaration order, and null becomes
     * "<null>".
     */
    @Override
    public String toString() {
            // Builds the text by hand in one StringBuilder, with a comma after every name=value
            // pair so each append looks the same. Only the twelve annotated fields are printed;
            // the plain fields declared after them never appear.
            StringBuilder builder = new StringBuilder();
            builder.append(Account.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
            builder.append("desEng");
            builder.append('=');
        // The null check keeps a missing value apart from an empty one: desEng= means "" while
        // desEng=<null> means null.
        builder.append(((this.desEng == null)?"<null>":this.desEng));
            builder.append(',');
            builder.append("availableBalance");
            builder.append('=');
        builder.append(((this.availableBalance == null)?"<null>":this.availableBalance));
            builder.append(',');
            builder.append("currentBalance");
            builder.append('=');
        builder.append(((this.currentBalance == null)?"<null>":this.currentBalance));
            builder.append(',');
            builder.append("accountNumber");
            builder.append('=');
        builder.append(((this.accountNumber == null)?"<null>":this.accountNumber));
            builder.append(',');
            builder.append("currencyCode");
            builder.append('=');
        builder.append(((this.currencyCode == null)?"<null>":this.currencyCode));
            builder.append(',');
            builder.append("overdrawnAccount");
            builder.append('=');
        builder.append(((this.overdrawnAccount == null)?"<null>":this.overdrawnAccount));
            builder.append(',');
            builder.append("overdrawnAccountCurrentBalance");
            builder.append('=');
        builder.append(((this.overdrawnAccountCurrentBalance == null)?"<null>":this.overdrawnAccountCurrentBalance));
            builder.append(',');
            builder.append("ibanBan");
            builder.append('=');
        builder.append(((this.ibanBan == null)?"<null>":this.ibanBan));
            builder.append(',');
            builder.append("currencyDesc");
            builder.append('=');
        builder.append(((this.currencyDesc == null)?"<null>":this.currencyDesc));
            builder.append(',');
            builder.append("mapAcct");
            builder.append('=');
        builder.append(((this.mapAcct == null)?"<null>":this.mapAcct));
            builder.append(',');
            builder.append("preferTotals");
            builder.append('=');
        builder.append(((this.preferTotals == null)?"<null>":this.preferTotals));
            builder.append(',');
            builder.append("preferCurDesc");
            builder.append('=');
        // A new field can be added anywhere in this sequence, because the closing step below works
        // whether or not the last append ends in a comma.
        builder.append(((this.preferCurDesc == null)?"<null>":this.preferCurDesc));
            builder.append(',');
            // Swaps the trailing comma of the last pair for the closing bracket, so
            // ...,preferTotals=Y,preferCurDesc=Z, becomes ...,preferTotals=Y,preferCurDesc=Z].
            if (builder.charAt((builder.length()- 1)) == ',') {
                builder.setCharAt((builder.length()- 1), ']');
            } else {
                builder.append(']');
            };
            return builder.toString();
        }

}
