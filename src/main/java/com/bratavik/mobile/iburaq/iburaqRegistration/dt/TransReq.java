/*
 * Holds query filters, a status, a direction, a fromDate/toDate pair and a token, added to the
 * fields of RequestCommonDT. Gson serializes them under keys with the same names. The dates are
 * plain strings, so this class checks neither their format nor that fromDate comes before toDate.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public   class TransReq extends RequestCommonDT {
    @Expose
    @SerializedName("txnStatus")
    private String txnStatus;
    /**
     * Free text; this class enforces no set of allowed values.
     */
    @Expose
    @SerializedName("txnDirection")
    private String txnDirection;
    @Expose
    @SerializedName("fromDate")
    private String fromDate;
    @Expose
    @SerializedName("toDate")
    private String toDate;
    @Expose
    @SerializedName("token")
    private String token;

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToken() {
        return token;
    }

    public String getTxnDirection() {
        return txnDirection;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

 public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTxnDirection(String txnDirection) {
        this.txnDirection = txnDirection;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    /**
     * Uses plain concatenation, so a null field prints as null inside quotes rather than the
     * <null> marker of the builder-based classes. For example, only txnStatus "A" set gives
     * "TransReq{txnStatus='A', txnDirection='null', fromDate='null', toDate='null',
     * token='null'}".
     */
    @Override
    public String toString()
    {
        return  "TransReq{" +
                "txnStatus='" + txnStatus + '\'' +
                ", txnDirection='" + txnDirection + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", token='" + token + '\'' + "}";
    }
}
