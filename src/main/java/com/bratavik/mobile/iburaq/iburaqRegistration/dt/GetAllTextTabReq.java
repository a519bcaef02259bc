/*
 * A request that extends AliasesReqDT with a tabID and tabEnt pair; its own fields carry no Gson
 * annotations.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

public class GetAllTextTabReq extends AliasesReqDT {

    private String tabID;

    private String tabEnt;

    public String getTabEnt() {
        return tabEnt;
    }

    public String getTabID() {
        return tabID;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }

    public void setTabID(String tabID) {
        this.tabID = tabID;
    }

    @Override
    public String toString() {
        // Lists tabID, tabEnt and the inherited values through their getters. Password and otpPass
        // print as **** when they are non-null and as null otherwise. It also appends
        // super.toString(), getClass() and hashCode().
        return "GetAllTextTabReq [tabID=" + tabID + ", tabEnt=" + tabEnt + ", getLang()=" + getLang() + ", getCustomerNo()=" + getCustomerNo() + ", getClientId()=" + getClientId() + ", getUserName()=" + getUserName() + ", getChannelId()=" + getChannelId() + ", getPassword()=" + (getPassword() == null ? null : "****") + ", getSerialDevice()=" + getSerialDevice() + ", getBrand()=" + getBrand() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel() + ", getWsMethod()=" + getWsMethod() + ", getFunctionName()=" + getFunctionName() + ", getHashValue()=" + getHashValue() + ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getOtpPass()=" + (getOtpPass() == null ? null : "****") + ", getBranchCode()=" + getBranchCode() + ", toString()=" + super.toString() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + "]";
    }

}
