package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import g6.a_2;
import g6.c_2;

import java.util.List;

public class CliqRegistrationConfReqDT extends AliasesReqDT {
    /**
     * A fixed value lets serialized forms survive recompiles. CliqRegistrationReqDT declares the
     * same number, and each class checks only its own.
     */
    private static final long serialVersionUID = -727115972031797813L;

    @c_2("otpType")
    @a_2
    private String otpType;
    @c_2("registrationRequest")
    @a_2
    private List<RegistrationRequest> registrationRequest;

    public String getOtpType() {
        return otpType;
    }

    public List<RegistrationRequest> getRegistrationRequest() {
        return registrationRequest;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public void setRegistrationRequest(List<RegistrationRequest> registrationRequest) {
        this.registrationRequest = registrationRequest;
    }

    @Override
    public String toString() {
        // Uses the identity hash rather than hashCode and prints <null> for null fields. Fields
        // inherited from AliasesReqDT are not printed.
        return CliqRegistrationConfReqDT.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "otpType" + '=' + (this.otpType == null ? "<null>" : this.otpType) + ',' + "registrationRequest" + '=' + (this.registrationRequest == null ? "<null>" : this.registrationRequest) + ']';
    }

}
