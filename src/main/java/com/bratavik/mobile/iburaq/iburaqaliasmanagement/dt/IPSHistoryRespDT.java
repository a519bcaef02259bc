/*
 * Holds a paged list of transaction entries together with status, error and paging values, mapped
 * from JSON by Gson under the keys in @SerializedName. Any key absent from the JSON leaves its
 * field null, since no constructor or setter here supplies a default. Callers read the values back
 * through the getters. toString prints all ten fields, and it prints each list element through
 * that element's own toString.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.bratavik.mobile.iburaq.iburaqRegistration.dt.TxnDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IPSHistoryRespDT implements Serializable {

    /**
     * Marks the version of the Java-serialized form. Changing it breaks reading back instances
     * written under the old value.
     */
    private static final long serialVersionUID = -6866265220045959543L;

    @Expose
	@SerializedName(value = "type")
    private String type;

    @Expose
	@SerializedName(value = "errorCode")
    private String errorCode;

    @Expose
	@SerializedName(value = "errorMessage")
    private String errorMessage;

    @Expose
	@SerializedName(value = "customerId")
    private String customerId;

    /**
     * page, totalElements and totalPages are kept as text. A caller doing arithmetic must parse
     * them and must handle null or non-numeric values, where Integer.parseInt throws
     * NumberFormatException.
     */
    @Expose
	@SerializedName(value = "page")
    private String page;

    @Expose
	@SerializedName(value = "reqId")
    private String reqId;

    @Expose
	@SerializedName(value = "timestamp")
    private String timestamp;

    @Expose
	@SerializedName(value = "totalElements")
    private String totalElements;

    @Expose
	@SerializedName(value = "totalPages")
    private String totalPages;

    /**
     * The element type is the TxnDetail imported from the iburaqRegistration.dt package, not the
     * TxnDetail class in this package. Gson therefore maps each element using the fields of that
     * imported class.
     */
    @Expose
	@SerializedName(value = "txnDetails")
    private List<TxnDetail> txnDetails;

    public String getCustomerId() {
        return customerId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPage() {
        return page;
    }

    public String getReqId() {
        return reqId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show in this object. It
     * is null if the list was never set or the key was absent.
     */
    public List<TxnDetail> getTxnDetails() {
        return txnDetails;
    }

    public String getType() {
        return type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public void setTxnDetails(List<TxnDetail> txnDetails) {
        this.txnDetails = txnDetails;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Uses the same bracketed name=value format as the request class, with <null> for each unset
     * field.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(IPSHistoryRespDT.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("type");
        builder.append('=');
        builder.append(((this.type == null) ? "<null>" : this.type));
        builder.append(',');
        builder.append("errorCode");
        builder.append('=');
        builder.append(((this.errorCode == null) ? "<null>" : this.errorCode));
        builder.append(',');
        builder.append("errorMessage");
        builder.append('=');
        builder.append(((this.errorMessage == null) ? "<null>" : this.errorMessage));
        builder.append(',');
        builder.append("customerId");
        builder.append('=');
        builder.append(((this.customerId == null) ? "<null>" : this.customerId));
        builder.append(',');
        builder.append("page");
        builder.append('=');
        builder.append(((this.page == null)?"<null>" : this.page));
        builder.append(',');
        builder.append("reqId");
        builder.append('=');
        builder.append(((this.reqId == null)?"<null>" : this.reqId));
        builder.append(',');
        builder.append("timestamp");
        builder.append('=');
        builder.append(((this.timestamp == null)?"<null>" : this.timestamp));
        builder.append(',');
        builder.append("totalElements");
        builder.append('=');
        builder.append(((this.totalElements == null)?"<null>" :this.totalElements));
        builder.append(',');
        builder.append("totalPages");
        builder.append('=');
        builder.append(((this.totalPages == null)?"<null>" : this.totalPages));
        builder.append(',');
        builder.append("txnDetails");
        builder.append('=');
        // A non-null list is printed by List.toString, which calls toString on every element. A
        // large page therefore gives one long log line, and an empty list prints as [].
        builder.append(((this.txnDetails == null)?"<null>" : this.txnDetails));
        builder.append(',');
        // Replaces the comma left by the last pair with the closing bracket, so the text ends
        // "...,txnDetails=[]]" for an empty list.
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
