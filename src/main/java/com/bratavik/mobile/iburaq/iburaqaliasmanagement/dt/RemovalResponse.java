/*
 * Holds four text values of a response, mapped by Gson from the JSON keys named in @SerializedName
 * and read back through getters. No value is converted or validated, so a reply missing a key
 * leaves that field null. toString prints such a field as <null>, in the same bracketed name=value
 * format the other classes here use.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemovalResponse implements Serializable {

    /**
     * Marks the version of the Java-serialized form. Changing it breaks reading back instances
     * stored under the old value.
     */
    private static final long serialVersionUID = -4151945896333189595L;

    @Expose
	@SerializedName(value = "customerId")
    private String customerId;

    @Expose
	@SerializedName(value = "proxyOpDesc")
    private String proxyOpDesc;

    @Expose
	@SerializedName(value = "proxyOpSts")
    private String proxyOpSts;

    @Expose
	@SerializedName(value = "remId")
    private String remId;

    public String getCustomerId() {
        return customerId;
    }

    public String getProxyOpDesc() {
        return proxyOpDesc;
    }

    /**
     * Returns the text exactly as received. No status comparison happens in this class, so callers
     * decide how to interpret the value, including when it is null.
     */
    public String getProxyOpSts() {
        return proxyOpSts;
    }

    public String getRemId() {
        return remId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setProxyOpDesc(String proxyOpDesc) {
        this.proxyOpDesc = proxyOpDesc;
    }

    public void setProxyOpSts(String proxyOpSts) {
        this.proxyOpSts = proxyOpSts;
    }

    public void setRemId(String remId) {
        this.remId = remId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(RemovalResponse.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("customerId");
        builder.append('=');
        builder.append(((this.customerId == null) ? "<null>" : this.customerId));
        builder.append(',');
        builder.append("proxyOpDesc");
        builder.append('=');
        builder.append(((this.proxyOpDesc == null) ? "<null>" : this.proxyOpDesc));
        builder.append(',');
        builder.append("proxyOpSts");
        builder.append('=');
        builder.append(((this.proxyOpSts == null)?"<null>" : this.proxyOpSts));
        builder.append(',');
        builder.append("remId");
        builder.append('=');
        builder.append(((this.remId == null)?"<null>" : this.remId));
        builder.append(',');
        // Each pair ends in a comma, so the last one is swapped for ']'. A fully empty object
        // prints as "...[customerId=<null>,proxyOpDesc=<null>,proxyOpSts=<null>,remId=<null>]".
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
