/*
 * A data holder for a server response about validating a return payment, read from JSON by Gson
 * through the @Expose and @SerializedName annotations on each field. It extends ResponseCommonDT,
 * which carries the shared response fields; this class adds the return-specific values. All of
 * these values are strings except otpFlag, so amounts and rates arrive exactly as the server
 * formatted them and are never parsed here. The getters and setters only read and write the
 * fields, and toString lists every field declared in this class.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateReturnPaymentRespDT extends ResponseCommonDT {

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5565477913056143709L;

    @Expose                                                        @SerializedName(value = "type") private String type;
    @Expose                                                        @SerializedName(value = "custId") private String custId;
    @Expose                                                        @SerializedName(value = "msgId") private String msgId;
    /**
     * This is boxed rather than primitive, so a missing key yields null instead of false, and any
     * caller that unboxes it must check for null first.
     */
    @Expose                                                        @SerializedName(value = "otpFlag") private Boolean otpFlag;
    @Expose                                                        @SerializedName(value = "returnMotivesDesc") private String returnMotivesDesc;
    /**
     * The amounts are kept as server-supplied text with no numeric conversion, so any arithmetic
     * on them needs explicit parsing by the caller.
     */
    @Expose                                                        @SerializedName(value = "returnPayAmtFormatted") private String returnPayAmtFormatted;
    @Expose                                                        @SerializedName(value = "rtnChgCurDesc") private String rtnChgCurDesc;
    @Expose                                                        @SerializedName(value = "rtnComChgAmt") private String rtnComChgAmt;
    @Expose                                                        @SerializedName(value = "rtnExchChgAmt") private String rtnExchChgAmt;
    @Expose                                                        @SerializedName(value = "rtnExchRate") private String rtnExchRate;
    @Expose                                                        @SerializedName(value = "rtnJopaccPayCat") private String rtnJopaccPayCat;
    @Expose                                                        @SerializedName(value = "rtnPayAmt") private String rtnPayAmt;
    @Expose                                                        @SerializedName(value = "rtnTotChg") private String rtnTotChg;
    @Expose                                                        @SerializedName(value = "rtnTotalAmt") private String rtnTotalAmt;
    @Expose                                                        @SerializedName(value = "rtnTraCurDesc") private String rtnTraCurDesc;
    @Expose                                                        @SerializedName(value = "rtnVatChgAmt") private String rtnVatChgAmt;
    /**
     * The JSON key must match the server's spelling letter for letter, because Gson matches keys
     * exactly; altering it in the annotation would leave this field null after parsing.
     */
    @Expose                                                        @SerializedName(value = "rtnrimittedAmount") private String rtnrimittedAmount;

    /**
     * The accessors below do no validation or conversion, and a null stored by a setter or by Gson
     * comes back unchanged from the getter.
     */
    public java.lang.String getCustId() {
            return this.custId;
        }

        public java.lang.String getMsgId() {
            return this.msgId;
        }

        public java.lang.Boolean getOtpFlag() {
            return this.otpFlag;
        }

        public java.lang.String getReturnMotivesDesc() {
            return this.returnMotivesDesc;
        }

        public java.lang.String getReturnPayAmtFormatted() {
            return this.returnPayAmtFormatted;
        }

        public java.lang.String getRtnChgCurDesc() {
            return this.rtnChgCurDesc;
        }

        public java.lang.String getRtnComChgAmt() {
            return this.rtnComChgAmt;
        }

        public java.lang.String getRtnExchChgAmt() {
            return this.rtnExchChgAmt;
        }

        public java.lang.String getRtnExchRate() {
            return this.rtnExchRate;
        }

        public java.lang.String getRtnJopaccPayCat() {
            return this.rtnJopaccPayCat;
        }

        public java.lang.String getRtnPayAmt() {
            return this.rtnPayAmt;
        }

        public java.lang.String getRtnTotChg() {
            return this.rtnTotChg;
        }

        public java.lang.String getRtnTotalAmt() {
            return this.rtnTotalAmt;
        }

        public java.lang.String getRtnTraCurDesc() {
            return this.rtnTraCurDesc;
        }

        public java.lang.String getRtnVatChgAmt() {
            return this.rtnVatChgAmt;
        }

        public java.lang.String getRtnrimittedAmount() {
            return this.rtnrimittedAmount;
        }

        public java.lang.String getType() {
            return this.type;
        }

        public void setCustId(java.lang.String custId) {
            this.custId = custId;
        }

        public void setMsgId(java.lang.String msgId) {
            this.msgId = msgId;
        }

        public void setOtpFlag(java.lang.Boolean otpFlag) {
            this.otpFlag = otpFlag;
        }

        public void setReturnMotivesDesc(java.lang.String returnMotivesDesc) {
            this.returnMotivesDesc = returnMotivesDesc;
        }

        public void setReturnPayAmtFormatted(java.lang.String returnPayAmtFormatted) {
            this.returnPayAmtFormatted = returnPayAmtFormatted;
        }

        public void setRtnChgCurDesc(java.lang.String rtnChgCurDesc) {
            this.rtnChgCurDesc = rtnChgCurDesc;
        }

        public void setRtnComChgAmt(java.lang.String rtnComChgAmt) {
            this.rtnComChgAmt = rtnComChgAmt;
        }

        public void setRtnExchChgAmt(java.lang.String rtnExchChgAmt) {
            this.rtnExchChgAmt = rtnExchChgAmt;
        }

        public void setRtnExchRate(java.lang.String rtnExchRate) {
            this.rtnExchRate = rtnExchRate;
        }

        public void setRtnJopaccPayCat(java.lang.String rtnJopaccPayCat) {
            this.rtnJopaccPayCat = rtnJopaccPayCat;
        }

        public void setRtnPayAmt(java.lang.String rtnPayAmt) {
            this.rtnPayAmt = rtnPayAmt;
        }

        public void setRtnTotChg(java.lang.String rtnTotChg) {
            this.rtnTotChg = rtnTotChg;
        }

        public void setRtnTotalAmt(java.lang.String rtnTotalAmt) {
            this.rtnTotalAmt = rtnTotalAmt;
        }

        public void setRtnTraCurDesc(java.lang.String rtnTraCurDesc) {
            this.rtnTraCurDesc = rtnTraCurDesc;
        }

        public void setRtnVatChgAmt(java.lang.String rtnVatChgAmt) {
            this.rtnVatChgAmt = rtnVatChgAmt;
        }

        public void setRtnrimittedAmount(java.lang.String rtnrimittedAmount) {
            this.rtnrimittedAmount = rtnrimittedAmount;
        }

        public void setType(java.lang.String type) {
            this.type = type;
        }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses System.identityHashCode rather than hashCode, so it stays stable even if
        // a parent overrides hashCode. It looks like "...ValidateReturnPaymentRespDT@1a2b3c[".
        sb.append(ValidateReturnPaymentRespDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("type");
        sb.append('=');
        // A null is printed as the text "<null>", so an absent field can be told apart from an
        // empty string, which would print nothing after '='.
        sb.append(((this.type == null)?"<null>":this.type));
        sb.append(',');
        sb.append("custId");
        sb.append('=');
        sb.append(((this.custId == null)?"<null>":this.custId));
        sb.append(',');
        sb.append("msgId");
        sb.append('=');
        sb.append(((this.msgId == null)?"<null>":this.msgId));
        sb.append(',');
        sb.append("otpFlag");
        sb.append('=');
        // A Boolean goes through append(Object), so it prints as true or false.
        sb.append(((this.otpFlag == null)?"<null>":this.otpFlag));
        sb.append(',');
        sb.append("returnMotivesDesc");
        sb.append('=');
        sb.append(((this.returnMotivesDesc == null)?"<null>":this.returnMotivesDesc));
        sb.append(',');
        sb.append("returnPayAmtFormatted");
        sb.append('=');
        sb.append(((this.returnPayAmtFormatted == null)?"<null>":this.returnPayAmtFormatted));
        sb.append(',');
        sb.append("rtnChgCurDesc");
        sb.append('=');
        sb.append(((this.rtnChgCurDesc == null)?"<null>":this.rtnChgCurDesc));
        sb.append(',');
        sb.append("rtnComChgAmt");
        sb.append('=');
        sb.append(((this.rtnComChgAmt == null)?"<null>":this.rtnComChgAmt));
        sb.append(',');
        sb.append("rtnExchChgAmt");
        sb.append('=');
        sb.append(((this.rtnExchChgAmt == null)?"<null>":this.rtnExchChgAmt));
        sb.append(',');
        sb.append("rtnExchRate");
        sb.append('=');
        sb.append(((this.rtnExchRate == null)?"<null>":this.rtnExchRate));
        sb.append(',');
        sb.append("rtnJopaccPayCat");
        sb.append('=');
        sb.append(((this.rtnJopaccPayCat == null)?"<null>":this.rtnJopaccPayCat));
        sb.append(',');
        sb.append("rtnPayAmt");
        sb.append('=');
        sb.append(((this.rtnPayAmt == null)?"<null>":this.rtnPayAmt));
        sb.append(',');
        sb.append("rtnTotChg");
        sb.append('=');
        sb.append(((this.rtnTotChg == null)?"<null>":this.rtnTotChg));
        sb.append(',');
        sb.append("rtnTotalAmt");
        sb.append('=');
        sb.append(((this.rtnTotalAmt == null)?"<null>":this.rtnTotalAmt));
        sb.append(',');
        sb.append("rtnTraCurDesc");
        sb.append('=');
        sb.append(((this.rtnTraCurDesc == null)?"<null>":this.rtnTraCurDesc));
        sb.append(',');
        sb.append("rtnVatChgAmt");
        sb.append('=');
        sb.append(((this.rtnVatChgAmt == null)?"<null>":this.rtnVatChgAmt));
        sb.append(',');
        sb.append("rtnrimittedAmount");
        sb.append('=');
        sb.append(((this.rtnrimittedAmount == null)?"<null>":this.rtnrimittedAmount));
        // A comma follows every field, including the last one, so the builder always ends with ','
        // at this point.
        sb.append(',');
        // Because of that trailing comma, the first branch always runs here and swaps the last ','
        // for ']'. For example, with only type set to "P", the text ends
        // "[type=P,custId=<null>,...,rtnrimittedAmount=<null>]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        // Only the fields declared in this class appear, so the inherited response fields from
        // ResponseCommonDT are not part of this text.
        return sb.toString();
    }

}
