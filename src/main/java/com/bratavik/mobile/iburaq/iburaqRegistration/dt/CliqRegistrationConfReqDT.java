/*
 * A request body that extends AliasesReqDT with an otpType string and a list of
 * RegistrationRequest entries, both mapped by Gson to JSON keys of the same name.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CliqRegistrationConfReqDT extends AliasesReqDT {
    private static final long serialVersionUID = -727115972031797813L;

    @SerializedName("otpType")
    @Expose
    private String otpType;
    @SerializedName("registrationRequest")
    @Expose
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
        // Prints the class name, '@', the identity hash in hex, then only the two fields declared
        // here, with null shown as <null>, e.g.
        // ...@1b6d3586[otpType=<null>,registrationRequest=[...]]; inherited fields are not
        // printed.
        return CliqRegistrationConfReqDT.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "otpType" + '=' + (this.otpType == null ? "<null>" : this.otpType) + ',' + "registrationRequest" + '=' + (this.registrationRequest == null ? "<null>" : this.registrationRequest) + ']';
    }

}
