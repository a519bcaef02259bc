/*
 * Carries a request for vendor information, adding branch code, user token, id and service String
 * values to RequestCommonDT. Gson writes each value under a key equal to its field name.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorsInfoReqDT extends RequestCommonDT {
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("userGenToken")
    private String userGenToken;
    /**
     * Sent as text. A null id is omitted by a default Gson instance, which skips null fields
     * unless serializeNulls is set.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("service")
    private String service;

    public String getBranchCode() {
        return branchCode;
    }

    public String getId() {
        return id;
    }

    public String getService() {
        return service;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    /**
     * Concatenates the four own fields and then the inherited request text, with unset values
     * printing as null.
     */
    @Override
    public String toString() {
        return "AuthCodeReqDT {" +
                "branchCode='" + branchCode + '\'' +
                "userGenToken='" + userGenToken + '\'' +
                "id='" + id + '\'' +
                "service='" + service +
                "', common req=" + super.toString() +
                '}';
    }


}
