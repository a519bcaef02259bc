/*
 * Carries six string fields for a request that Gson writes to JSON under the keys named by
 * @SerializedName, on top of whatever AliasesReqDT provides. None of the fields has an initial
 * value, so unlike ConfRTPReq, any field the caller leaves unset is omitted from JSON under
 * default Gson settings. Values are stored as given, with no checks between them.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageRecallReqDt extends AliasesReqDT {

    /**
     * This declared serialVersionUID fixes the class version for Java serialization, so edits that
     * keep the value are still read as the same class.
     */
    private static final long serialVersionUID = 2322627906941858961L;

    @Expose
    @SerializedName("rejectApproveFlag")
    private String rejectApproveFlag;

    @Expose
    @SerializedName("orgnlTxnId")
    private String orgnlTxnId;

    @Expose
    @SerializedName("reasonCode")
    private String reasonCode;

    /**
     * amount and orgnlAmt are independent strings. Nothing here parses them or compares one with
     * the other, so any such rule lies with the caller.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("orgnlAmt")
    private String orgnlAmt;

    @Expose
    @SerializedName("currency")
    private String currency;


    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrgnlAmt() {
        return orgnlAmt;
    }

    public String getOrgnlTxnId() {
        return orgnlTxnId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getRejectApproveFlag() {
        return rejectApproveFlag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrgnlAmt(String orgnlAmt) {
        this.orgnlAmt = orgnlAmt;
    }

    public void setOrgnlTxnId(String orgnlTxnId) {
        this.orgnlTxnId = orgnlTxnId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setRejectApproveFlag(String rejectApproveFlag) {
        this.rejectApproveFlag = rejectApproveFlag;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the six fields declared here are printed, each as name=value or name=<null>, ending
        // in ']' after the trailing comma is replaced.
        builder.append(ManageRecallReqDt.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("rejectApproveFlag");
        builder.append('=');
        builder.append(((this.rejectApproveFlag == null) ? "<null>" : this.rejectApproveFlag));
        builder.append(',');
        builder.append("orgnlTxnId");
        builder.append('=');
        builder.append(((this.orgnlTxnId == null) ? "<null>" : this.orgnlTxnId));
        builder.append(',');
        builder.append("reasonCode");
        builder.append('=');
        builder.append(((this.reasonCode == null) ? "<null>" : this.reasonCode));
        builder.append(',');
        builder.append("amount");
        builder.append('=');
        builder.append(((this.amount == null) ? "<null>" : this.amount));
        builder.append(',');
        builder.append("orgnlAmt");
        builder.append('=');
        builder.append(((this.orgnlAmt == null) ? "<null>" : this.orgnlAmt));
        builder.append(',');
        builder.append("currency");
        builder.append('=');
        builder.append(((this.currency == null) ? "<null>" : this.currency));
        builder.append(',');
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
