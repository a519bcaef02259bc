/*
 * Adds a single branch code to the common request fields of RequestCommonDT. Gson reads and writes
 * it under the JSON key "branchCode" even though the Java field is named braCode.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInfoReq extends RequestCommonDT {

    @Expose
    @SerializedName("branchCode")
    private String braCode;

    public String getBraCode() {
        return braCode;
    }

    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    @Override
    public String toString() {
        return "GetInfoReq{" +
                "braCode='" + braCode + '\'' +
                '}';
    }
}
