/*
 * Holds one bank account linked to an alias, as Gson reads it from JSON and writes it back, with
 * every value kept as a String. Instances arrive inside the accounts list of AliasFromBankSid and
 * the accountResponse list of CasAliasesListRespDT, and their toString output is nested into those
 * classes' toString. No field is validated or converted here.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasAccount implements Serializable {

    @Expose
    @SerializedName("recordId")
    private String recordId;

    @Expose
    @SerializedName("acciban")
    private String acciban;

    @Expose
    @SerializedName("bic")
    private String bic;

    @Expose
    @SerializedName("openingDate")
    private String openingDate;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Kept as text rather than a boolean, so callers compare string values; ContactDetail uses a
     * primitive boolean under the same JSON key.
     */
    @Expose
    @SerializedName("isDefault")
    private String isDefault;

    public String getAcciban() {
        return acciban;
    }

    public String getBic() {
        return bic;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getType() {
        return type;
    }

    public void setAcciban(String acciban) {
        this.acciban = acciban;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null inside the quotes, e.g.
        // bic='null'.
        return "AliasAccount{" +
                "recordId='" + recordId + '\'' +
                ", acciban='" + acciban + '\'' +
                ", bic='" + bic + '\'' +
                ", openingDate='" + openingDate + '\'' +
                ", currency='" + currency + '\'' +
                ", type='" + type + '\'' +
                ", isDefault='" + isDefault + '\'' +
                '}';
    }

}
