/*
 * A response that extends ResponseCommonDT with a ProxyLookupResponse, created empty at
 * construction so getProxRes starts non-null. It also has an otpFlag that stays false until
 * setOtpFlag is called.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupResponse;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ConfirmRegCliqResp extends ResponseCommonDT {

    ProxyLookupResponse proxRes = new ProxyLookupResponse();
    private boolean otpFlag;

    public ProxyLookupResponse getProxRes() {
        return this.proxRes;
    }

    public boolean isOtpFlag() {
        return this.otpFlag;
    }

    public void setOtpFlag(boolean otpFlag) {
        this.otpFlag = otpFlag;
    }

    public void setProxRes(ProxyLookupResponse proxRes) {
        this.proxRes = proxRes;
    }

}
