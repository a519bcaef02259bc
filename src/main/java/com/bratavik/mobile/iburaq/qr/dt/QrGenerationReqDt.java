package com.bratavik.mobile.iburaq.qr.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import qrmodel.QrBodyModel;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QrGenerationReqDt extends AliasesReqDT {

    private static final long serialVersionUID = 572156136916773334L;

    @Expose
    @SerializedName("qrType")
    private String qrType;

    /**
     * Typed as QrBodyModel from the qrmodel package, not this package's QrBody, so QrBody
     * instances cannot be assigned here.
     */
    @Expose
    @SerializedName("qrBody")
    private QrBodyModel qrBody;

    /**
     * qrBody prints through QrBodyModel's own toString, and nulls print as "<null>".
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
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
