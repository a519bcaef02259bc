package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ConfirmRegCliqResp extends ResponseCommonDT {

    /**
     * Non-null on construction and replaced whole by setProxRes.
     */
    ProxLookupResponse proxRes = new ProxLookupResponse();
    /**
     * A primitive, so it is false until set and can never be null.
     */
    private boolean otpFlag;

    public ProxLookupResponse getProxRes() {
        return this.proxRes;
    }

    public boolean isOtpFlag() {
        return this.otpFlag;
    }

    public void setOtpFlag(boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    public void setProxRes(ProxLookupResponse proxRes) {
        this.proxRes = proxRes;
    }

}
