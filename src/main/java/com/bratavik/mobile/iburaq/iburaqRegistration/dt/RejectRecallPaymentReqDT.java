/*
 * Carries an original transaction id and a reason code, added to the fields inherited from
 * AliasesReqDT. Gson writes the two fields here as orgnlTxnId and reasonCode.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectRecallPaymentReqDT extends AliasesReqDT {

    private static final long serialVersionUID = 7780950251869095135L;

    @Expose
    @SerializedName("orgnlTxnId")
    private String orgnlTxnId;
    /**
     * The Java name differs from the JSON key: Gson reads and writes this field as reasonCode.
     * JSON that carries only a key named recallReason therefore leaves this field null.
     */
    @Expose
    @SerializedName("reasonCode")
    private String recallReason;

    public String getOrgnlTxnId() {
        return orgnlTxnId;
    }

    public String getRecallReason() {
        return recallReason;
    }

    public void setOrgnlTxnId(String orgnlTxnId) {
        this.orgnlTxnId = orgnlTxnId;
    }

    public void setRecallReason(String recallReason) {
        this.recallReason = recallReason;
    }

    /**
     * Lists only the two fields declared here, not inherited ones, with <null> for unset values.
     * The trailing comma becomes ']', so the output ends like
     * "[orgnlTxnId=T1,recallReason=<null>]".
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(RejectRecallPaymentReqDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("orgnlTxnId");
        builder.append('=');
        builder.append(((this.orgnlTxnId == null)?"<null>":this.orgnlTxnId));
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
