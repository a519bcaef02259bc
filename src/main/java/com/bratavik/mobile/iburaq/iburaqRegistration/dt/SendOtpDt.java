/*
 * A request with three plain string fields, otpType, branchCode and mobNum, each with a getter and
 * a setter. Unlike most request types here, it declares no serialVersionUID of its own and no Gson
 * annotations.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class SendOtpDt extends RequestCommonDT {
    private String otpType;
    private String branchCode;
    private String mobNum;

    public String getBranchCode() {
        return branchCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public String getOtpType() {
        return otpType;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }
}
