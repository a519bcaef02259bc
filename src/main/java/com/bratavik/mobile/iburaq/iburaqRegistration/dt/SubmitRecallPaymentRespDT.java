/*
 * Adds four strings, type, customerId, reqId and timestamp, to whatever ResponseCommonDT defines.
 * Gson fills them from JSON keys with the same names. The timestamp stays raw text and is never
 * parsed here, so its format is whatever the JSON carries. The setters and getters only store and
 * return the values.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRecallPaymentRespDT extends ResponseCommonDT {


    /**
     * Java serialization checks this value when reading an object back. Changing it makes
     * instances written earlier fail to deserialize.
     */
    private static final long serialVersionUID = -430955410565452800L;

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("reqId")
    private String reqId;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    public String getCustomerId() {
        return customerId;
    }

    public String getReqId() {
        return reqId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Covers only the four fields declared here, so fields inherited from ResponseCommonDT do not
     * appear in the output. Unset values print as <null>, and the last comma is replaced by ']'.
     * For example, type "R" alone gives
     * "[type=R,customerId=<null>,reqId=<null>,timestamp=<null>]".
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(SubmitRecallPaymentRespDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("type");
        builder.append('=');
        builder.append(((this.type == null)?"<null>":this.type));
        builder.append(',');
        builder.append("customerId");
        builder.append('=');
        builder.append(((this.customerId == null)?"<null>":this.customerId));
        builder.append(',');
        builder.append("reqId");
        builder.append('=');
        builder.append(((this.reqId == null)?"<null>":this.reqId));
        builder.append(',');
        builder.append("timestamp");
        builder.append('=');
        builder.append(((this.timestamp == null)?"<null>":this.timestamp));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
