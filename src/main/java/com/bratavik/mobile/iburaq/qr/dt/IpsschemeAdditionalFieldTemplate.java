/*
 * Serializable Gson holder for two strings, globallyUniqueId and remittanceData, with getters and
 * setters generated by Lombok. Both fields carry @Expose, so a Gson configured to require that
 * annotation still maps them by their serialized names. QrBody holds one under
 * ipsschemeAdditionalFieldTemplate.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class IpsschemeAdditionalFieldTemplate implements Serializable {

    private static final long serialVersionUID = 8109577805138272472L;

    @Expose
    @SerializedName("globallyUniqueId")
    private String globallyUniqueId;

    @Expose
    @SerializedName("remittanceData")
    private String remittanceData;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(IpsschemeAdditionalFieldTemplate.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("globallyUniqueId").append('=')
                .append(globallyUniqueId == null ? "<null>" : globallyUniqueId).append(',');
        sb.append("remittanceData").append('=')
                .append(remittanceData == null ? "<null>" : remittanceData).append(',');
        // Each field append ends in a comma, so the last character is ',' here and becomes ']'.
        // For example, with both fields null the output ends
        // [globallyUniqueId=<null>,remittanceData=<null>].
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
