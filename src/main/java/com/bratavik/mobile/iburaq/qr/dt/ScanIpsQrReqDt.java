/*
 * Request holder that adds qrImageValue and qrValue strings to whatever AliasesReqDT already
 * carries.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import app.util.AliasesReqDT;

public class ScanIpsQrReqDt extends AliasesReqDT {

    /**
     * Both fields start as empty strings, so an unset value reads as "" unless a setter explicitly
     * stores null.
     */
    private String qrImageValue = "";

    private String qrValue = "";

    public String getQrImageValue() {
        return qrImageValue;
    }

    public String getQrValue() {
        return qrValue;
    }

    public void setQrImageValue(String qrImageValue) {
        this.qrImageValue = qrImageValue;
    }

    public void setQrValue(String qrValue) {
        this.qrValue = qrValue;
    }
}
