/*
 * Top-level QR generation request: AliasesReqDT plus a qrType string and a QrBody that carries the
 * payload sections. Both are @Expose fields under their own names, with Lombok getters and
 * setters.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QrGenerationReqDt extends AliasesReqDT {

    private static final long serialVersionUID = 572156136916773334L;

    @Expose
    @SerializedName("qrType")
    private String qrType;

    @Expose
    @SerializedName("qrBody")
    private QrBody qrBody;

    /**
     * qrBody prints through QrBody's own toString, and nulls print as "<null>".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(QrGenerationReqDt.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("qrType").append('=')
                .append(qrType == null ? "<null>" : qrType).append(',');
        sb.append("qrBody").append('=')
                .append(qrBody == null ? "<null>" : qrBody).append(',');
        // The last append ends in ',', which becomes ']'. For example, qrType "X" with a null body
        // gives ...[qrType=X,qrBody=<null>].
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
