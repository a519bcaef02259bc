/*
 * Request body for a vendor list call. It carries a branch code and a userGenToken value on top of
 * the common request fields inherited from RequestCommonDT, and Gson serializes both under their
 * own field names.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorsListReqDT extends RequestCommonDT {

    @Expose
    @SerializedName(value = "branchCode")
    private String branchCode;

    @Expose
    @SerializedName(value = "userGenToken")
    private String userGenToken;

    public String getBranchCode() {
        return branchCode;
    }

    public String getUserGenToken() {
        return userGenToken;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setUserGenToken(String userGenToken) {
        this.userGenToken = userGenToken;
    }

    @Override
    public String toString() {
        // Puts the parent's string form after the two fields, so the shared request fields also
        // appear in log output.
        return "AuthCodeReqDT {" +
                "branchCode='" + branchCode + '\'' +
                "userGenToken='" + userGenToken + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
