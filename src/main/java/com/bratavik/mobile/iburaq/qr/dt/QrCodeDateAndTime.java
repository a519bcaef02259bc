/*
 * Serializable Gson holder pairing a globallyUniqueId with a qrCodeExpiryTimeLimit, with Lombok
 * accessors. Both are kept as raw strings, and nothing here parses or validates them. QrBody holds
 * one under qrCodeDateAndTime.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QrCodeDateAndTime implements Serializable {

    private static final long serialVersionUID = 8595153639284136185L;

    @Expose
    @SerializedName("globallyUniqueId")
    private String globallyUniqueId;

    /**
     * Stored as text, and no format or range check is made in this class.
     */
    @Expose
    @SerializedName("qrCodeExpiryTimeLimit")
    private String qrCodeExpiryTimeLimit;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(QrCodeDateAndTime.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("qrCodeExpiryTimeLimit").append('=').append(',');
        sb.append("globallyUniqueId").append('=')
                .append(globallyUniqueId == null ? "<null>" : globallyUniqueId).append(',');
        sb.append("qrCodeExpiryTimeLimit").append('=')
                .append(qrCodeExpiryTimeLimit == null ? "<null>" : qrCodeExpiryTimeLimit).append(',');
        // The preceding append always ends with ',', so that comma becomes the closing ']'.
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
