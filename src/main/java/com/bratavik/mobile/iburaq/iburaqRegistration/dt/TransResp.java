/*
 * Holds a request id, a timestamp, a customer id, three paging values and a list of
 * CliqTransDetails read from the JSON key txnDetails, on top of ResponseCommonDT. page,
 * totalElements and totalPages are strings, so callers must parse them before comparing them or
 * doing any arithmetic with them. Gson fills every field from the matching JSON key, and any key
 * that is absent leaves its field null.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public   class TransResp   extends ResponseCommonDT {
    @Expose
    @SerializedName("reqId")
    private String reqId;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("page")
    private String page;
    @Expose
    @SerializedName("totalElements")
    private String totalElements;
    @Expose
    @SerializedName("totalPages")
    private String totalPages;
    /**
     * The JSON key txnDetails differs from the field name. Gson fills the list from txnDetails,
     * and the field stays null, not an empty list, when that key is absent.
     */
    @Expose
    @SerializedName("txnDetails")
    private List<CliqTransDetails> cliqTransDetails;

    /**
     * Returns the stored list reference rather than a copy, so changes a caller makes to the list
     * show up in this response.
     */
    public List<CliqTransDetails> getCliqTransDetails() {
        return cliqTransDetails;
    }

    public String getCustomerId() {
        return customerId;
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

    public void setCliqTransDetails(List<CliqTransDetails> cliqTransDetails) {
        this.cliqTransDetails = cliqTransDetails;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    /**
     * Prints the list with its own toString, which calls each element's toString. A null list
     * prints as the bare word null.
     */
    @Override
    public String toString()
    {
        return  "TransResp{" +
                "reqId='" + reqId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", customerId='" + customerId + '\'' +
                ", page='" + page + '\'' +
                ", totalElements='" + totalElements + '\'' +
                ", totalPages='" + totalPages + '\'' +
                ", cliqTransDetails=" + cliqTransDetails + "}";
    }

}
