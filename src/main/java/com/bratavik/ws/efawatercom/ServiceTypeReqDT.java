/*
 * Request holding a biller code and seTyp on top of RequestCommonDT, with plain accessors that
 * return null until set.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ServiceTypeReqDT extends RequestCommonDT {
    private static final long serialVersionUID = 1L;

    private String billerCode;
    private String seTyp;

    public String getBillerCode() {
        return billerCode;
    }

    public String getSeTyp() {
        return seTyp;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setSeTyp(String seTyp) {
        this.seTyp = seTyp;
    }

    @Override
    public String toString() {
        // Unlike the other request classes here, this output leaves out the base class's text.
        return "ServiceTypeReqDT [billerCode=" + billerCode + ", seTyp=" + seTyp + "]";
    }

}
