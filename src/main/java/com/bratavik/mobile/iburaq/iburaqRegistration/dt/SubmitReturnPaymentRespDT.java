/*
 * Adds five strings, type, customerId, reqId, timestamp and txnId, to the fields of
 * ResponseCommonDT. Gson fills each one from the JSON key with the same name. The fields match
 * SubmitRecallPaymentRespDT one for one apart from the extra txnId, and none is parsed or checked
 * here.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitReturnPaymentRespDT extends ResponseCommonDT {


    /**
     * Checked when a serialized instance is read back; a mismatch makes the read fail.
     */
    private static final long serialVersionUID = -1313476542509332094L;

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
    /**
     * The only field not shared with SubmitRecallPaymentRespDT. It stays null when the JSON has no
     * txnId key.
     */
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

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the five fields in declaration order, with <null> for missing values and the last
     * comma turned into ']'. For example, the output ends like
     * "[type=<null>,customerId=C1,reqId=R2,timestamp=<null>,txnId=T3]". Inherited fields are left
     * out.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(SubmitReturnPaymentRespDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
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
        builder.append("txnId");
        builder.append('=');
        builder.append(((this.txnId == null)?"<null>":this.txnId));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
