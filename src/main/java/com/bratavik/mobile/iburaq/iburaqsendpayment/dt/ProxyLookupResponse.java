/*
 * Models a lookup reply as Gson reads it: the fields inherited from ResponseCommonDT plus a type,
 * a request id, a timestamp and a list of ProxyLookup entries, each bound to the JSON key of the
 * same name.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProxyLookupResponse extends ResponseCommonDT {
    @Expose @SerializedName("type") private String  type;
    /**
     * Stays null, not empty, when the reply has no lookupResponse key, so check for null before
     * reading entries. The getter hands back this same list, not a copy.
     */
    @Expose @SerializedName("lookupResponse") private List<ProxyLookup> lookupResponse;
    @Expose @SerializedName("reqId") private String  reqId;
    /**
     * The timestamp is kept as the raw string sent; nothing here parses it.
     */
    @Expose @SerializedName("timestamp") private String  timestamp;

    public List<ProxyLookup> getLookupResponse() { return lookupResponse; }
    public String getReqId     () { return reqId     ; }
    public String getTimestamp () { return timestamp ; }
    public String getType      () { return type      ; }

    public void setLookupResponse(List<ProxyLookup> lookupResponse) { this.lookupResponse = lookupResponse; }
    public void setReqId     (String reqId     ) { this.reqId      = reqId     ; }
    public void setTimestamp (String timestamp ) { this.timestamp  = timestamp ; }
    public void setType      (String type      ) { this.type       = type      ; }

    @Override
    public String toString() {
        // Prints each list element through its own toString; inherited fields are not included.
        return "ProxyLookupResponse{" +
                "type='" + type + '\'' +
                ", lookupResponse=" + lookupResponse +
                ", reqId='" + reqId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
