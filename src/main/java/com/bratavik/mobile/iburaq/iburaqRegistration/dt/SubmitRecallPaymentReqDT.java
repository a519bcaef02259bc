/*
 * Carries an original transaction id, an original amount and a recall reason, on top of the fields
 * inherited from AliasesReqDT. Gson serializes them under the keys orgnlTxnId, orgnlAmt and
 * recallReason. All three are strings, stored as given.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRecallPaymentReqDT extends AliasesReqDT {

    private static final long serialVersionUID = 7780950251869095135L;

    @Expose
    @SerializedName("orgnlTxnId")
    private String orgnlTxnId;
    /**
     * The amount is a String kept exactly as the caller sets it, so the class fixes no number
     * format or decimal scale. Nothing here parses or checks the value.
     */
    @Expose
    @SerializedName("orgnlAmt")
    private String orgnlAmt;
    /**
     * This class sends the reason under the key recallReason, while RejectRecallPaymentReqDT sends
     * its reason under reasonCode.
     */
    @Expose
    @SerializedName("recallReason")
    private String recallReason;

    public String getOrgnlAmt() {
        return orgnlAmt;
    }

    public String getOrgnlTxnId() {
        return orgnlTxnId;
    }

    public String getRecallReason() {
        return recallReason;
    }

    public void setOrgnlAmt(String orgnlAmt) {
        this.orgnlAmt = orgnlAmt;
    }

    public void setOrgnlTxnId(String orgnlTxnId) {
        this.orgnlTxnId = orgnlTxnId;
    }

    public void setRecallReason(String recallReason) {
        this.recallReason = recallReason;
    }
    /**
     * Prints only the three fields declared here, in declaration order, with <null> for unset
     * ones, after the class name and hex identity hash. For example, the output ends like
     * "[orgnlTxnId=T9,orgnlAmt=10.500,recallReason=<null>]", with the last comma turned into ']'.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(SubmitRecallPaymentReqDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("orgnlTxnId");
        builder.append('=');
        builder.append(((this.orgnlTxnId == null)?"<null>":this.orgnlTxnId));
        builder.append(',');
        builder.append("orgnlAmt");
        builder.append('=');
        builder.append(((this.orgnlAmt == null)?"<null>":this.orgnlAmt));
        builder.append(',');
        builder.append("recallReason");
        builder.append('=');
        builder.append(((this.recallReason == null)?"<null>":this.recallReason));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
