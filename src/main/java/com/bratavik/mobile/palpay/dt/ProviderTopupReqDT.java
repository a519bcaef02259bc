/*
 * Carries three caller-set string fields, written by Gson under the keys branchCode, userGenToken
 * and billerId, on top of RequestCommonDT's shared request fields. Of the request classes here, it
 * alone sends billerId instead of vendorId.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderTopupReqDT extends RequestCommonDT {
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("userGenToken")
    private String userGenToken;
    @Expose
    @SerializedName("billerId")
    private String billerId;

    public String getBillerId() {
        return billerId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    /**
     * Fields print in declaration order followed by the inherited part; unset ones show as 'null'.
     */
    @Override
    public String toString() {
        return "ProviderTopupReqDT{" +
                "branchCode='" + branchCode + '\'' +
                ", userGenToken='" + userGenToken + '\'' +
                ", billerId='" + billerId + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
