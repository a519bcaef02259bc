/*
 * A request that wraps one ModRequest under the JSON key modificationRequest, alongside whatever
 * AliasesReqDT carries. That field is set only through its setter.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyUpdatReqDT extends AliasesReqDT {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("modificationRequest")
    private ModRequest modificationRequest;

    public void setModificationRequest(ModRequest modificationRequest) {
        this.modificationRequest = modificationRequest;
    }
}
