/*
 * Extends ResponseCommonDT with five Gson-mapped strings, type, qrImageValue, reqId, status and
 * timestamp, with Lombok accessors. Gson fills each by its serialized name. A key missing from the
 * JSON leaves its field null, which toString prints as "<null>".
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QrGenerationRespDt extends ResponseCommonDT {

    private static final long serialVersionUID = 1924773652195087719L;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Held as a string; this class does no decoding of it into an image.
     */
    @Expose
    @SerializedName("qrImageValue")
    private String qrImageValue;

    @Expose
    @SerializedName("reqId")
    private String reqId;

    @Expose
    @SerializedName("status")
    private String status;


    /**
     * Kept as text; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(QrGenerationRespDt.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("type").append('=')
                .append(type == null ? "<null>" : type).append(',');
        sb.append("qrImageValue").append('=')
                .append(qrImageValue == null ? "<null>" : qrImageValue).append(',');
        sb.append("reqId").append('=')
                .append(reqId == null ? "<null>" : reqId).append(',');
        sb.append("status").append('=')
                .append(status == null ? "<null>" : status).append(',');
        sb.append("timestamp").append('=')
                .append(timestamp == null ? "<null>" : timestamp).append(',');
        // timestamp's append leaves a trailing ',', which becomes ']'. For example, all fields
        // null ends [type=<null>,qrImageValue=<null>,reqId=<null>,status=<null>,timestamp=<null>].
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
