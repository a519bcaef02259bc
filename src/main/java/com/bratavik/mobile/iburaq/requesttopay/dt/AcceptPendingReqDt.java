/*
 * Carries the body of a reply to a pending request: the original request id, a transaction status
 * and a rejection reason code, each bound by Gson to the JSON key in its @SerializedName, on top
 * of whatever AliasesReqDT adds. Values are plain strings that nothing here checks or links.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceptPendingReqDt extends AliasesReqDT {

    @Expose
    @SerializedName("orgnlReqId")
    private String orgnlReqId;

    @Expose
    @SerializedName("trxStatus")
    private String trxStatus;

    @Expose
    @SerializedName("rejectionReasonCode")
    private String rejectionReasonCode;

    public String getOrgnlReqId() {
        return orgnlReqId;
    }

    public String getRejectionReasonCode() {
        return rejectionReasonCode;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public void setOrgnlReqId(String orgnlReqId) {
        this.orgnlReqId = orgnlReqId;
    }

    public void setRejectionReasonCode(String rejectionReasonCode) {
        this.rejectionReasonCode = rejectionReasonCode;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }

    /**
     * Shows only the three fields declared here. A null prints as null, e.g. trxStatus='null', not
     * as the <null> marker used by the other classes.
     */
    @Override
    public String toString() {
        return "AcceptPendingReqDt{" +
                "orgnlReqId='" + orgnlReqId + '\'' +
                ", trxStatus='" + trxStatus + '\'' +
                ", rejectionReasonCode='" + rejectionReasonCode + '\'' +
                '}';
    }
}
