/*
 * Extends ResponseCommonDT with the result of validating a recall: a type, an OTP flag, a
 * processing data string and a set of amount, rate and description strings. Gson fills each field
 * from the JSON key in its @SerializedName. Every value except otpFlag is kept as a String, so
 * amounts and the exchange rate reach callers exactly as they were sent. No field is computed or
 * cross-checked here; totals and rates are only stored. toString lists the thirteen declared
 * fields and none of the inherited ones.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateRecallPaymentRespDT extends ResponseCommonDT {

    /**
     * Fixed stream version. Changing it makes reading previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8697042829012644174L;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("comChgAmount")
    @Expose
    private String comChgAmount;
    /**
     * A boxed Boolean with three states: true, false, or null when the key is missing or JSON
     * null. Unboxing it in an if, or assigning it to a boolean, throws NullPointerException when
     * it is null.
     */
    @SerializedName("otpFlag")
    @Expose
    private Boolean otpFlag;
    @SerializedName("recComLedAmt")
    @Expose
    private String recComLedAmt;
    @SerializedName("recExchChgAmt")
    @Expose
    private String recExchChgAmt;
    @SerializedName("recExchLedAmt")
    @Expose
    private String recExchLedAmt;
    /**
     * Stored as text rather than a number, so a rate such as 1.25 keeps its exact digits. Any
     * arithmetic needs an explicit parse, such as new BigDecimal(getRecExchRate()), which throws
     * NumberFormatException on empty text and NullPointerException on null.
     */
    @SerializedName("recExchRate")
    @Expose
    private String recExchRate;
    /**
     * Received as sent; nothing here checks it against the other amounts.
     */
    @SerializedName("recTotChg")
    @Expose
    private String recTotChg;
    @SerializedName("recTraCurDesc")
    @Expose
    private String recTraCurDesc;
    @SerializedName("recVatChgAmt")
    @Expose
    private String recVatChgAmt;
    @SerializedName("recVatLedAmt")
    @Expose
    private String recVatLedAmt;
    @SerializedName("recallEquavAmt")
    @Expose
    private String recallEquavAmt;
    @SerializedName("recallProcData")
    @Expose
    private String recallProcData;

    /**
     * No-argument constructor that Gson uses when building instances; fields missing from the JSON
     * stay null.
     */
    public ValidateRecallPaymentRespDT() {
        super();
    }

    public String getComChgAmount() {
        return comChgAmount;
    }

    /**
     * Returns the boxed value as it is; Boolean.TRUE.equals(getOtpFlag()) treats null as false
     * without a NullPointerException.
     */
    public Boolean getOtpFlag() {
        return otpFlag;
    }

    public String getRecComLedAmt() {
        return recComLedAmt;
    }

    public String getRecExchChgAmt() {
        return recExchChgAmt;
    }

    public String getRecExchLedAmt() {
        return recExchLedAmt;
    }

    public String getRecExchRate() {
        return recExchRate;
    }

    public String getRecTotChg() {
        return recTotChg;
    }

    public String getRecTraCurDesc() {
        return recTraCurDesc;
    }

    public String getRecVatChgAmt() {
        return recVatChgAmt;
    }

    public String getRecVatLedAmt() {
        return recVatLedAmt;
    }

    public String getRecallEquavAmt() {
        return recallEquavAmt;
    }

    public String getRecallProcData() {
        return recallProcData;
    }

    public String getType() {
        return type;
    }

    public void setComChgAmount(String comChgAmount) {
        this.comChgAmount = comChgAmount;
    }

    public void setOtpFlag(Boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    public void setRecComLedAmt(String recComLedAmt) {
        this.recComLedAmt = recComLedAmt;
    }

    public void setRecExchChgAmt(String recExchChgAmt) {
        this.recExchChgAmt = recExchChgAmt;
    }

    public void setRecExchLedAmt(String recExchLedAmt) {
        this.recExchLedAmt = recExchLedAmt;
    }

    public void setRecExchRate(String recExchRate) {
        this.recExchRate = recExchRate;
    }

    public void setRecTotChg(String recTotChg) {
        this.recTotChg = recTotChg;
    }

    public void setRecTraCurDesc(String recTraCurDesc) {
        this.recTraCurDesc = recTraCurDesc;
    }

    public void setRecVatChgAmt(String recVatChgAmt) {
        this.recVatChgAmt = recVatChgAmt;
    }

    public void setRecVatLedAmt(String recVatLedAmt) {
        this.recVatLedAmt = recVatLedAmt;
    }

    public void setRecallEquavAmt(String recallEquavAmt) {
        this.recallEquavAmt = recallEquavAmt;
    }

    public void setRecallProcData(String recallProcData) {
        this.recallProcData = recallProcData;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each value prints after its key, in declaration order, with null shown as <null>.
        StringBuilder builder = new StringBuilder();
        builder.append(ValidateRecallPaymentRespDT.class.getName());
        builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("type");
        builder.append('=');
        builder.append(((this.type == null) ? "<null>" : this.type));
        builder.append(',');
        builder.append("comChgAmount");
        builder.append('=');
        builder.append(((this.comChgAmount == null) ? "<null>" : this.comChgAmount));
        builder.append(',');
        builder.append("otpFlag");
        builder.append('=');
        // otpFlag is appended as an Object, so it prints true or false, and <null> only when it is
        // unset.
        builder.append(((this.otpFlag == null) ? "<null>" : this.otpFlag));
        builder.append(',');
        builder.append("recComLedAmt");
        builder.append('=');
        builder.append(((this.recComLedAmt == null) ? "<null>" : this.recComLedAmt));
        builder.append(',');
        builder.append("recExchChgAmt");
        builder.append('=');
        builder.append(((this.recExchChgAmt == null) ? "<null>" : this.recExchChgAmt));
        builder.append(',');
        builder.append("recExchLedAmt");
        builder.append('=');
        builder.append(((this.recExchLedAmt == null) ? "<null>" : this.recExchLedAmt));
        builder.append(',');
        builder.append("recExchRate");
        builder.append('=');
        builder.append(((this.recExchRate == null) ? "<null>" : this.recExchRate));
        builder.append(',');
        builder.append("recTotChg");
        builder.append('=');
        builder.append(((this.recTotChg == null) ? "<null>" : this.recTotChg));
        builder.append(',');
        builder.append("recTraCurDesc");
        builder.append('=');
        builder.append(((this.recTraCurDesc == null) ? "<null>" : this.recTraCurDesc));
        builder.append(',');
        builder.append("recVatChgAmt");
        builder.append('=');
        builder.append(((this.recVatChgAmt == null) ? "<null>" : this.recVatChgAmt));
        builder.append(',');
        builder.append("recVatLedAmt");
        builder.append('=');
        builder.append(((this.recVatLedAmt == null) ? "<null>" : this.recVatLedAmt));
        builder.append(',');
        builder.append("recallEquavAmt");
        builder.append('=');
        builder.append(((this.recallEquavAmt == null) ? "<null>" : this.recallEquavAmt));
        builder.append(',');
        builder.append("recallProcData");
        builder.append('=');
        builder.append(((this.recallProcData == null) ? "<null>" : this.recallProcData));
        builder.append(',');
        // The trailing comma after recallProcData is replaced by ']', as in
        // ...,recallProcData=<null>].
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
