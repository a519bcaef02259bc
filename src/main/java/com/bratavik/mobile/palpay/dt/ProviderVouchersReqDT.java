/*
 * Carries five caller-set string fields for a Gson-written request over RequestCommonDT's shared
 * fields. It shares branchCode, userGenToken and vendorId with DuePaymentsReqDT and adds dealerId
 * and service, which only this class sends. Each field is written under its @SerializedName key
 * and stays null until set; whether Gson then writes a null member depends on its serializeNulls
 * setting, which is off by default.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderVouchersReqDT extends RequestCommonDT {
    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("userGenToken")
    private String userGenToken;

    @Expose
    @SerializedName("vendorId")
    private String vendorId;
    @Expose
    @SerializedName("dealerId")
    private String dealerId;
    @Expose
    @SerializedName("service")
    private String service;

    public String getBranchCode() {
        return branchCode;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getService() {
        return service;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Prints every field in declaration order, then the inherited part, so an unset dealerId shows
     * as dealerId='null'.
     */
    @Override
    public String toString() {
        return "ProviderVouchersReqDT{" +
                "branchCode='" + branchCode + '\'' +
                ", userGenToken='" + userGenToken + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", dealerId='" + dealerId + '\'' +
                ", service='" + service + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
