/*
 * Holds four string fields that Gson reads from a JSON response by the keys given in
 * @SerializedName, alongside whatever ResponseCommonDT defines. A key missing from the payload
 * leaves its field null.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageRecallRespDt extends ResponseCommonDT {

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("reqId")
    private String reqId;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("txnId")
    private String txnId;


    public String getCustomerId() {
        return customerId;
    }

    public String getReqId() {
        return reqId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared here, each quoted, with a null field shown as
        // 'null'. Inherited values from ResponseCommonDT do not appear.
        return "ManageRecallRespDt{" +
                "customerId='" + customerId + '\'' +
                ", reqId='" + reqId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", txnId='" + txnId + '\'' +
                '}';
    }
}
