/*
 * Holds one record of fourteen string fields that Gson maps from JSON using the key in each
 * @SerializedName, and can be passed on through Java serialization. No field has an initial value,
 * so any key missing from the JSON stays null, and callers must allow for that. The class only
 * stores values through getters and setters. It adds a toString that prints every field, in its
 * own order, for logging.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataCursor implements Serializable {

    /**
     * The explicit serialVersionUID keeps serialized instances readable after edits to the class,
     * as long as the value is left unchanged.
     */
    private static final long serialVersionUID = -7854881941116834538L;

    /**
     * The fields start as null rather than "". Under default Gson settings, an unset field is left
     * out of any JSON written from this object.
     */
    @SerializedName("acctTypeCode")
    @Expose
    private String acctTypeCode;

    @SerializedName("aliasDesc")
    @Expose
    private String aliasDesc;
    @SerializedName("aliasType")
    @Expose
    private String aliasType;
    @SerializedName("aliasValue")
    @Expose
    private String aliasValue;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("benfId")
    @Expose
    private String benfId;
    @SerializedName("benfName")
    @Expose
    private String benfName;
    @SerializedName("bicCode")
    @Expose
    private String bicCode;
    @SerializedName("braCode")
    @Expose
    private String braCode;
    @SerializedName("curr")
    @Expose
    private String curr;
    @SerializedName("cusNumber")
    @Expose
    private String cusNumber;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    /**
     * The JSON key is spelled iBan exactly, and Gson matches keys case-sensitively, so a payload
     * using another casing leaves this field null.
     */
    @SerializedName("iBan")
    @Expose
    private String iBan;

    public String getAcctTypeCode() {
        return acctTypeCode;
    }

    public String getAliasDesc() {
        return aliasDesc;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenfId() {
        return benfId;
    }

    public String getBenfName() {
        return benfName;
    }

    public String getBicCode() {
        return bicCode;
    }

    public String getBraCode() {
        return braCode;
    }

    public String getCurr() {
        return curr;
    }

    public String getCusNumber() {
        return cusNumber;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The accessors keep the lower-case i after get and set, following the field name iBan.
     */
    public String getiBan() {
        return iBan;
    }

    public void setAcctTypeCode(String acctTypeCode) {
        this.acctTypeCode = acctTypeCode;
    }

    public void setAliasDesc(String aliasDesc) {
        this.aliasDesc = aliasDesc;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBenfId(String benfId) {
        this.benfId = benfId;
    }

    public void setBenfName(String benfName) {
        this.benfName = benfName;
    }

    public void setBicCode(String bicCode) {
        this.bicCode = bicCode;
    }

    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public void setCusNumber(String cusNumber) {
        this.cusNumber = cusNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setiBan(String iBan) {
        this.iBan = iBan;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The header is the fully qualified class name, '@', and the identity hash in hex. It
        // stays the same for one instance's life and does not depend on any field value.
        builder.append(DataCursor.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Fields are printed in this order, not in declaration order: braCode first, iBan last.
        // That matters to anyone matching log lines by position.
        builder.append("braCode");
        builder.append('=');
        builder.append(((this.braCode == null) ? "<null>" : this.braCode));
        builder.append(',');
        builder.append("cusNumber");
        builder.append('=');
        builder.append(((this.cusNumber == null) ? "<null>" : this.cusNumber));
        builder.append(',');
        builder.append("benfId");
        builder.append('=');
        builder.append(((this.benfId == null) ? "<null>" : this.benfId));
        builder.append(',');
        builder.append("aliasType");
        builder.append('=');
        builder.append(((this.aliasType == null) ? "<null>" : this.aliasType));
        builder.append(',');
        builder.append("aliasDesc");
        builder.append('=');
        builder.append(((this.aliasDesc == null) ? "<null>" : this.aliasDesc));
        builder.append(',');
        builder.append("curr");
        builder.append('=');
        builder.append(((this.curr == null) ? "<null>" : this.curr));
        builder.append(',');
        builder.append("bankCode");
        builder.append('=');
        builder.append(((this.bankCode == null) ? "<null>" : this.bankCode));
        builder.append(',');
        builder.append("benfName");
        builder.append('=');
        builder.append(((this.benfName == null) ? "<null>" : this.benfName));
        builder.append(',');
        builder.append("nickName");
        builder.append('=');
        builder.append(((this.nickName == null) ? "<null>" : this.nickName));
        builder.append(',');
        builder.append("bicCode");
        builder.append('=');
        builder.append(((this.bicCode == null) ? "<null>" : this.bicCode));
        builder.append(',');
        builder.append("acctTypeCode");
        builder.append('=');
        builder.append(((this.acctTypeCode == null) ? "<null>" : this.acctTypeCode));
        builder.append(',');
        builder.append("aliasValue");
        builder.append('=');
        builder.append(((this.aliasValue == null) ? "<null>" : this.aliasValue));
        builder.append(',');
        builder.append("bankName");
        builder.append('=');
        builder.append(((this.bankName == null) ? "<null>" : this.bankName));
        builder.append(',');
        builder.append("iBan");
        builder.append('=');
        builder.append(((this.iBan == null) ? "<null>" : this.iBan));
        builder.append(',');
        // Each field is followed by ',', so the final comma is replaced with ']'. A record with
        // only bankCode "X" set ends ...,bankCode=X,benfName=<null>,...,iBan=<null>], with every
        // other value shown as <null>.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
