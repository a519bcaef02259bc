/*
 * Represents one alias as Gson reads it from the aliasFromBankSid list of CasAliasesListRespDT:
 * its type, type code, value, start date and status, plus the AliasAccount entries linked to it.
 * Every scalar is a String, so dates and statuses are neither parsed nor checked here. Its
 * toString nests the printout of each linked account.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AliasFromBankSid implements Serializable {

    /**
     * Stays null when the JSON has no accounts key, so callers must check for null before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("accounts")
    private List<AliasAccount> accounts = null;

    @Expose
    @SerializedName("recordId")
    private String recordId;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Same JSON key and type as AliasTypeCursor.typeCode in the same response.
     */
    @Expose
    @SerializedName("typeCode")
    private String typeCode;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("status")
    private String status;

    public List<AliasAccount> getAccounts() {
        return accounts;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getValue() {
        return value;
    }

    public void setAccounts(List<AliasAccount> accounts) {
        this.accounts = accounts;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints accounts through List.toString, which calls AliasAccount.toString on each entry,
        // so one alias prints all its linked accounts inline; a null list prints as null.
        return "AliasFromBankSid{" +
                "typeCode='"  + typeCode + '\'' +
                "recordId='"  + recordId + '\'' +
                ", type='"  + type + '\'' +
                ", value='" + value + '\'' +
                ", startDate='" + startDate + '\'' +
                ", status='" + status + '\'' +
                ", accounts=" + accounts +
                '}';
    }
}
