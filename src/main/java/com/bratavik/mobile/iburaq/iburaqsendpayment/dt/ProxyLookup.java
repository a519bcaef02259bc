/*
 * Holds one lookup result: a customer id, a lookup id, a verification result as text, and a list
 * of ProxyLookupAccounts entries. Gson maps each field to the JSON key in its @SerializedName. It
 * is a Serializable bean with nothing beyond accessors and toString.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProxyLookup implements Serializable {

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("lookupId")
    private String lookupId;

    @Expose
    @SerializedName("verificationResult")
    private String verificationResult;

    /**
     * Null when the JSON has no "accounts" key; an empty JSON array yields an empty list. The
     * getter and setter pass the list reference through without copying it.
     */
    @Expose
    @SerializedName("accounts")
    private List<ProxyLookupAccounts> accounts;

    public List<ProxyLookupAccounts> getAccounts() {
        return accounts;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getLookupId() {
        return lookupId;
    }

    public String getVerificationResult() {
        return verificationResult;
    }

    public void setAccounts(List<ProxyLookupAccounts> accounts) {
        this.accounts = accounts;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLookupId(String lookupId) {
        this.lookupId = lookupId;
    }

    public void setVerificationResult(String verificationResult) {
        this.verificationResult = verificationResult;
    }

    @Override
    public String toString() {
        // Prints accounts first, out of declaration order, using List.toString and each element's
        // own toString. A null list appears as a bare null, while the three String fields appear
        // in single quotes.
        return "ProxyLookup{" +
                "accounts=" + accounts +
                ", customerId='" + customerId + '\'' +
                ", lookupId='" + lookupId + '\'' +
                ", verificationResult='" + verificationResult + '\'' +
                '}';
    }
}
