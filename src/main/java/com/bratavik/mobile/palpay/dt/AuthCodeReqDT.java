/*
 * A request that adds a branch code, sent under the JSON key branchCode. The field is set only
 * through its setter and has no getter.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthCodeReqDT extends RequestCommonDT {

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}
