/*
 * Models a reply as Gson reads it: the fields inherited from ResponseCommonDT plus a timestamp, a
 * request id, a transaction id and a customer id, each bound to the JSON key of the same name.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccCliqResp extends ResponseCommonDT {
    /**
     * All four fields are kept as raw strings and stay null when their key is absent from the
     * reply; nothing here parses the timestamp.
     */
    @Expose @SerializedName("timestamp") private String  timestamp;
    @Expose @SerializedName("reqId") private String  reqId     ;
    @Expose @SerializedName("txnId") private String  txnId     ;
    @Expose @SerializedName("customerId") private String customerId;

    public String getCustomerId() { return customerId; }
    public String getReqId     () { return reqId     ; }
    public String getTimestamp () { return timestamp ; }
    public String getTxnId     () { return txnId     ; }

    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public void setReqId     (String reqId     ) { this.reqId      = reqId     ; }
    public void setTimestamp (String timestamp ) { this.timestamp  = timestamp ; }
    public void setTxnId     (String txnId     ) { this.txnId      = txnId     ; }

    @Override
    public String toString() {
        // Prints only these four fields, not the inherited ones; a missing value appears as the
        // text null inside the quotes.
        return "SuccCliqResp{" +
                "timestamp='" + timestamp + '\'' +
                ", reqId='" + reqId + '\'' +
                ", txnId='" + txnId + '\'' +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
