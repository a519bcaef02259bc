/*
 * Carries the same otpType and registrationRequest JSON fields as CliqRegistrationConfReqDT on top
 * of AliasesReqDT, plus a ProxyLookupResponse held alongside them.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupResponse;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CliqRegistrationReqDT extends AliasesReqDT {
    private static final long serialVersionUID = -727115972031797813L;

    @SerializedName("otpType")
    @Expose
    private String otpType;
    @SerializedName("registrationRequest")
    @Expose
    private List<RegistrationRequest> registrationRequest;
    /**
     * Starts as an empty ProxyLookupResponse, so getProxRes returns non-null unless setProxRes is
     * given null. It has no field annotations and is left out of toString.
     */
    ProxyLookupResponse proxRes = new ProxyLookupResponse();

    /**
     * Only calls super(), so proxRes keeps the empty object from its field initialiser and both
     * Gson fields start null.
     */
    public CliqRegistrationReqDT() {
        super();
    }

    public String getOtpType() {
        return this.otpType;
    }

    public ProxyLookupResponse getProxRes() {
        return this.proxRes;
    }

    public List<RegistrationRequest> getRegistrationRequest() {
        return this.registrationRequest;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    /**
     * Replaces the reference, so anything still holding the object from an earlier getProxRes call
     * keeps seeing the old one.
     */
    public void setProxRes(ProxyLookupResponse proxRes) {
        this.proxRes = proxRes;
    }

    public void setRegistrationRequest(List<RegistrationRequest> registrationRequest) {
        this.registrationRequest = registrationRequest;
    }

    @Override
    public String toString() {
        // Same layout as the confirmation request's toString. Because the hash is per instance,
        // two requests with equal contents still print differently.
        return CliqRegistrationReqDT.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "otpType" + '=' + (this.otpType == null ? "<null>" : this.otpType) + ',' + "registrationRequest" + '=' + (this.registrationRequest == null ? "<null>" : this.registrationRequest) + ']';
    }

}
