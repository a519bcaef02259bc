/*
 * Holds a bank's code, name, address and BIC as strings mapped to JSON keys of the same name by
 * Gson. Accessors do no validation, so a blank or malformed code passes through unchanged. The
 * class is Serializable with a fixed stream id, and toString prints all four fields in declaration
 * order for logs.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bank implements Serializable {
    /**
     * Keep this value unless old serialized Bank data may be thrown away, because a change makes
     * those streams fail to deserialize.
     */
    private static final long serialVersionUID = -7503271040471172815L;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    @Expose
    @SerializedName("bicCode")
    private String bicCode;

    public String getAddress() {
        return address;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBicCode() {
        return bicCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBicCode(String bicCode) {
        this.bicCode = bicCode;
    }

    /**
     * Example output:
     * "com.bratavik...Bank@7a81197d[bankCode=01,address=<null>,bankName=X,bicCode=Y]". The hex id is
     * per instance, not derived from content, because equals and hashCode are not overridden here.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Class name plus identity hash come first, so a log line shows which instance was
        // printed.
        builder.append(Bank.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("bankCode");
        builder.append('=');
        // Each value is guarded against null and shown as <null>, so a missing bicCode reads
        // bicCode=<null>.
        builder.append(((this.bankCode == null)?"<null>":this.bankCode));
        builder.append(',');
        builder.append("address");
        builder.append('=');
        builder.append(((this.address == null)?"<null>":this.address));
        builder.append(',');
        builder.append("bankName");
        builder.append('=');
        builder.append(((this.bankName == null)?"<null>":this.bankName));
        builder.append(',');
        builder.append("bicCode");
        builder.append('=');
        builder.append(((this.bicCode == null)?"<null>":this.bicCode));
        builder.append(',');
        // Every pair ends with a comma, so this replaces the last one with ']' instead of
        // appending one, which keeps the brackets balanced without tracking position.
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        };
        return builder.toString();
    }
}
