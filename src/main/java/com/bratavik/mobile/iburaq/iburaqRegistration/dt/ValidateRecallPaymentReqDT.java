/*
 * Extends AliasesReqDT with an instruction id, an amount, a reason code and an OTP type for a
 * recall-validation request. The first three are bound to JSON keys by Gson annotations, and
 * otpType has none. toString prints only the three annotated fields, so otpType and inherited
 * state do not appear in its output.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateRecallPaymentReqDT extends AliasesReqDT {

    private static final long serialVersionUID = 1049795392164593461L;

    @SerializedName("instructionId")
    @Expose
    private String instructionId;


    /**
     * Held as a String, so a JSON number such as 250 is read as "250" and no arithmetic is done
     * here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("reasonCode")
    @Expose
    private String reasonCode;

    private String otpType;

    public ValidateRecallPaymentReqDT() {
        super();
    }

    public String getAmount() {
        return amount;
    }

    public String getInstructionId() {
        return instructionId;
    }

    public String getOtpType() {
        return otpType;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(ValidateRecallPaymentReqDT.class.getName());
        builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("instructionId");
        builder.append('=');
        builder.append(((this.instructionId == null) ? "<null>" : this.instructionId));
        builder.append(',');
        builder.append("amount");
        builder.append('=');
        builder.append(((this.amount == null) ? "<null>" : this.amount));
        builder.append(',');
        builder.append("reasonCode");
        builder.append('=');
        builder.append(((this.reasonCode == null) ? "<null>" : this.reasonCode));
        builder.append(',');
        // The last field leaves a trailing comma, which becomes ']', giving for example
        // [instructionId=<null>,amount=250,reasonCode=<null>].
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
