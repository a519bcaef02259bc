package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListProxyTypeResp extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("accountList")
    private List<AccountPickerDT> accountList;
    @Expose
    @SerializedName("aliasType")
    private List<AliasType> aliasType;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    public List<AccountPickerDT> getAccountList() {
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
