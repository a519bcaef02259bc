/*
 * Holds the reply to the alias list request: an error code and message, a user code status, and
 * three lists filled by Gson from JSON. The lists carry accounts under the key accountResponse,
 * alias type entries, and aliases that each hold their own nested accounts. Nothing here checks
 * errorCode, so an error reply still yields an object whose lists may be null.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CasAliasesListRespDT implements Serializable {

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    @Expose
    @SerializedName("userCodeStatus")
    private String userCodeStatus;

    /**
     * The JSON key accountResponse differs from the field name; renaming the field is harmless,
     * but changing the key breaks the mapping.
     */
    @Expose
    @SerializedName("accountResponse")
    private List<AliasAccount> accountList = null;

    /**
     * All three lists start as null and stay null when their key is absent from the JSON, so check
     * each one before use.
     */
    @Expose
    @SerializedName("aliasTypeCursor")
    private List<AliasTypeCursor> aliasTypeCursor = null;

    @Expose
    @SerializedName("aliasFromBankSid")
    private List<AliasFromBankSid> aliasFromBankSid = null;

    public List<AliasAccount> getAccountList() {
        return accountList;
    }

    public List<AliasFromBankSid> getAliasFromBankSid() {
        return aliasFromBankSid;
    }

    public List<AliasTypeCursor> getAliasTypeCursor() {
        return aliasTypeCursor;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUserCodeStatus() {
        return userCodeStatus;
    }

    public void setAccountList(List<AliasAccount> accountList) {
        this.accountList = accountList;
    }

    public void setAliasFromBankSid(List<AliasFromBankSid> aliasFromBankSid) {
        this.aliasFromBankSid = aliasFromBankSid;
    }

    public void setAliasTypeCursor(List<AliasTypeCursor> aliasTypeCursor) {
        this.aliasTypeCursor = aliasTypeCursor;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUserCodeStatus(String userCodeStatus) {
        this.userCodeStatus = userCodeStatus;
    }

    @Override
    public String toString() {
        // Nested lists print through each element's toString, so a large reply produces a long
        // string.
        return "CasAliasesListRespDT{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", accountList=" + accountList +
                ", aliasTypeCursor=" + aliasTypeCursor +
                ", aliasFromBankSid=" + aliasFromBankSid +
                '}';
    }
}
