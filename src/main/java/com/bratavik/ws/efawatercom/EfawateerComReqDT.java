/*
 * Carries an efawatercom request keyed by biller, billing number, branch, service type and related
 * codes on top of RequestCommonDT. Eight of its ten getters turn a null field into an empty string
 * and store it, while getBillingNo and getCategory return null when unset. Setters store whatever
 * they get, null included. Because toString reads the fields directly, its output depends on which
 * getters have already run.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class EfawateerComReqDT extends RequestCommonDT {
    private static final long serialVersionUID = 1L;

    private String billerCode;
    private String billingNo;
    private String branchCode;
    private String category;
    private String code;
    private String connModel;
    private String nickName;
    private String projectModel;
    private String serviceType;
    private String mType;

    public String getBillerCode() {
        // Replacing null here and keeping the result means later reads and toString see an empty
        // string rather than null. setBillerCode(null) undoes this until the next call.
        if (billerCode == null) {
            billerCode = new String();
        }
        return billerCode;
    }

    /**
     * No null substitution here, so callers must handle null when the billing number was never
     * set.
     */
    public String getBillingNo() {
        return billingNo;
    }

    /**
     * @return the branchCode
     */
    public String getBranchCode() {
        if (branchCode == null) {
            branchCode = new String();
        }
        return branchCode;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        if (code == null) {
            code = new String();
        }
        return code;
    }

    public String getConnModel() {
        if (connModel == null) {
            connModel = new String();
        }
        return connModel;
    }

    /**
     * @return the nickName
     */
    public String getNickName() {
        if (nickName == null) {
            nickName = new String();
        }
        return nickName;
    }

    public String getProjectModel() {
        if (projectModel == null) {
            projectModel = new String();
        }
        return projectModel;
    }

    public String getServiceType() {
        if (serviceType == null) {
            serviceType = new String();
        }
        return serviceType;
    }

    /**
     * These accessors are named getmType and setmType, with a lowercase letter after get and set,
     * and follow the same null-to-empty rule as the other substituting getters.
     */
    public String getmType() {
        if (mType == null) {
            mType = new String();
        }
        return mType;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    /**
     * @param branchCode the branchCode to set
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConnModel(String connModel) {
        this.connModel = connModel;
    }

    /**
     * @param nickName the nickName to set
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProjectModel(String projectModel) {
        this.projectModel = projectModel;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public String toString() {
        // On a new instance this shows billerCode=null, but after one getBillerCode() call it
        // shows billerCode= with nothing after the equals sign.
        return "EfawateerComReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", billingNo="
                + billingNo + ", serviceType=" + serviceType + ", mType=" + mType + ", code=" + code + ", category="
                + category + ", nickName=" + nickName + ", connModel=" + connModel + ", projectModel=" + projectModel
                + ", toString()=" + super.toString() + "]";
    }

}
