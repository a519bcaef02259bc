/*
 * Holds a response that Gson maps from JSON. It carries string error and message details, an
 * Integer status, a Long timestamp and a nested QrBody filled from the qrBody key. Every field is
 * plain storage with unchecked getters and setters, so any of them, the nested body included, is
 * null when its key was missing. toString prints all eleven fields for logging, and Serializable
 * lets the response travel as one Java-serialized value.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScanIpsQrRespDt implements Serializable {

    /**
     * Fixed serialization id. Java serialization of a response whose qrBody is non-null also
     * requires QrBody to be Serializable; otherwise writing the object throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 5385865135276583064L;

    @Expose
    @SerializedName("dateNo")
    private String dateNo;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;


    @Expose
    @SerializedName("fieldNo")
    private String fieldNo;


    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Nested object that Gson builds from the qrBody JSON object; it stays null when the key is
     * absent or holds JSON null, so callers must check it before reading its contents.
     */
    @Expose
    @SerializedName("qrBody")
    private QrBody qrBody;

    @Expose
    @SerializedName("reqId")
    private String reqId;

    /**
     * Boxed Integer and Long let a missing key stay null instead of becoming 0. Unboxing
     * getStatus() or getTimestamp() into a primitive therefore throws NullPointerException when
     * the value was absent.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    @Expose
    @SerializedName("type")
    private String type;

    public String getDateNo() {
        return dateNo;
    }

    public String getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returned exactly as stored; Gson does no conversion on fieldNo, so it is kept as text like
     * the other string fields.
     */
    public String getFieldNo() {
        return fieldNo;
    }

    public String getMessage() {
        return message;
    }

    public QrBody getQrBody() {
        return qrBody;
    }

    public String getReqId() {
        return reqId;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setDateNo(String dateNo) {
        this.dateNo = dateNo;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFieldNo(String fieldNo) {
        this.fieldNo = fieldNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQrBody(QrBody qrBody) {
        this.qrBody = qrBody;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ScanIpsQrRespDt.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("type");
        builder.append('=');
        builder.append(((this.type == null) ? "<null>" : this.type));
        builder.append(',');
        builder.append("dateNo");
        builder.append('=');
        builder.append(((this.dateNo == null) ? "<null>" : this.dateNo));
        builder.append(',');
        builder.append("errorCode");
        builder.append('=');
        builder.append(((this.errorCode == null) ? "<null>" : this.errorCode));
        builder.append(',');
        builder.append("errorMessage");
        builder.append('=');
        builder.append(((this.errorMessage == null) ? "<null>" : this.errorMessage));
        builder.append(',');
        builder.append("fieldNo");
        builder.append('=');
        builder.append(((this.fieldNo == null) ? "<null>" : this.fieldNo));
        builder.append(',');
        builder.append("error");
        builder.append('=');
        builder.append(((this.error == null) ? "<null>" : this.error));
        builder.append(',');
        builder.append("message");
        builder.append('=');
        builder.append(((this.message == null) ? "<null>" : this.message));
        builder.append(',');
        builder.append("qrBody");
        builder.append('=');
        // A non-null qrBody is appended through StringBuilder.append(Object), which calls
        // QrBody.toString(). The nested body's own text therefore appears inline inside this one.
        builder.append(((this.qrBody == null) ? "<null>" : this.qrBody));
        builder.append(',');
        builder.append("reqId");
        builder.append('=');
        builder.append(((this.reqId == null) ? "<null>" : this.reqId));
        builder.append(',');
        builder.append("status");
        builder.append('=');
        // The boxed status and timestamp are appended through their own toString, so a status of
        // 200 prints as status=200 and a missing one as status=<null>.
        builder.append(((this.status == null) ? "<null>" : this.status));
        builder.append(',');
        builder.append("timestamp");
        builder.append('=');
        builder.append(((this.timestamp == null) ? "<null>" : this.timestamp));
        builder.append(',');
        // Every field append ends with ',', so the final comma is swapped for ']' and the list
        // closes without a trailing separator.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
