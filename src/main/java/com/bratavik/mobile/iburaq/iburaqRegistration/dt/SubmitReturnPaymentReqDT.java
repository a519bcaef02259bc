/*
 * Collects ten string fields, added to the fields of AliasesReqDT: status, instruction id, account
 * number, amount, return reason and extra info, original transaction id, preDebit, original amount
 * and currency. Gson writes each field under a key equal to its field name. Every value is a
 * String that passes through without parsing, validation or defaults. Any field a caller leaves
 * unset stays null, and Gson leaves null fields out of its output unless it is configured to
 * serialize nulls.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitReturnPaymentReqDT extends AliasesReqDT {

    /**
     * Read back during Java deserialization; a stored instance written with a different value is
     * rejected.
     */
    private static final long serialVersionUID = -6887682817640234597L;

    @Expose
    @SerializedName("txnStatus")
    private String txnStatus;
    @Expose
    @SerializedName("instructionId")
    private String instructionId;
    @Expose
    @SerializedName("acctNum")
    private String acctNum;
    /**
     * This amount and orgnlAmt below are kept as separate strings. Nothing in the class relates
     * them or checks one against the other.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("rtrnReason")
    private String rtrnReason;
    @Expose
    @SerializedName("rtrnAddInfo")
    private String rtrnAddInfo;
    @Expose
    @SerializedName("orgnlTxnId")
    private String orgnlTxnId;
    /**
     * Held as a String, not a boolean, so the JSON carries whatever text the caller sets.
     */
    @Expose
    @SerializedName("preDebit")
    private String preDebit;
    @Expose
    @SerializedName("orgnlAmt")
    private String orgnlAmt;
    @Expose
    @SerializedName("currency")
    private String currency;

    public String getAcctNum() {
        return acctNum;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInstructionId() {
        return instructionId;
    }

    public String getOrgnlAmt() {
        return orgnlAmt;
    }

    public String getOrgnlTxnId() {
        return orgnlTxnId;
    }

    public String getPreDebit() {
        return preDebit;
    }

    public String getRtrnAddInfo() {
        return rtrnAddInfo;
    }

    public String getRtrnReason() {
        return rtrnReason;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setAcctNum(String acctNum) {
        this.acctNum = acctNum;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public void setOrgnlAmt(String orgnlAmt) {
        this.orgnlAmt = orgnlAmt;
    }

    public void setOrgnlTxnId(String orgnlTxnId) {
        this.orgnlTxnId = orgnlTxnId;
    }

    public void setPreDebit(String preDebit) {
        this.preDebit = preDebit;
    }

    public void setRtrnAddInfo(String rtrnAddInfo) {
        this.rtrnAddInfo = rtrnAddInfo;
    }

    public void setRtrnReason(String rtrnReason) {
        this.rtrnReason = rtrnReason;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    /**
     * Walks all ten fields in declaration order, which differs from the alphabetical order of the
     * getters. It writes <null> for each unset field and a comma after each one, and the final
     * check turns the last comma into ']'. For example, a request with only amount "5" and
     * currency "EUR" set ends in
     * "[txnStatus=<null>,instructionId=<null>,acctNum=<null>,amount=5,rtrnReason=<null>,rtrnAddInfo=<null>,orgnlTxnId=<null>,preDebit=<null>,orgnlAmt=<null>,currency=EUR]".
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(SubmitReturnPaymentReqDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("txnStatus");
        builder.append('=');
        builder.append(((this.txnStatus == null)?"<null>":this.txnStatus));
        builder.append(',');
        builder.append("instructionId");
        builder.append('=');
        builder.append(((this.instructionId == null)?"<null>":this.instructionId));
        builder.append(',');
        builder.append("acctNum");
        builder.append('=');
        builder.append(((this.acctNum == null)?"<null>":this.acctNum));
        builder.append(',');
        builder.append("amount");
        builder.append('=');
        builder.append(((this.amount == null)?"<null>":this.amount));
        builder.append(',');
        builder.append("rtrnReason");
        builder.append('=');
        builder.append(((this.rtrnReason == null)?"<null>":this.rtrnReason));
        builder.append(',');
        builder.append("rtrnAddInfo");
        builder.append('=');
        builder.append(((this.rtrnAddInfo == null)?"<null>":this.rtrnAddInfo));
        builder.append(',');
        builder.append("orgnlTxnId");
        builder.append('=');
        builder.append(((this.orgnlTxnId == null)?"<null>":this.orgnlTxnId));
        builder.append(',');
        builder.append("preDebit");
        builder.append('=');
        builder.append(((this.preDebit == null)?"<null>":this.preDebit));
        builder.append(',');
        builder.append("orgnlAmt");
        builder.append('=');
        builder.append(((this.orgnlAmt == null)?"<null>":this.orgnlAmt));
        builder.append(',');
        builder.append("currency");
        builder.append('=');
        builder.append(((this.currency == null)?"<null>":this.currency));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
