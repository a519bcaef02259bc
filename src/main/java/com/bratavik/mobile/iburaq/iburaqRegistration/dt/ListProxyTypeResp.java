/*
 * A response carrying the customer's accounts, alias types, email and mobile number on top of
 * ResponseCommonDT. The getters return fields exactly as deserialized, so the lists are null
 * rather than empty when absent.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListProxyTypeResp extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("accountList")
    private List<AccountDT> accountList;
    @Expose
    @SerializedName("aliasType")
    private List<AliasType> aliasType;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    public List<AccountDT> getAccountList() {
        return accountList;
    }

    public List<AliasType> getAliasType() {
        return aliasType;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
