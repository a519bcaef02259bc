/*
 * A write-only payload: setters fill the customer id and the two party-detail objects. There are
 * no getters, so serialization reads the fields directly under their annotated names.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.OriginalPartyDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Fields that are never set stay null, and Gson by default leaves null fields out of its JSON,
     * so an unset part is simply absent from the request.
     */
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("originalPartyDetails")
    private OriginalPartyDetails originalPartyDetails;
    @Expose
    @SerializedName("updatePartyDetails")
    private UpdateDetails updatePartyDetails;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOriginalPartyDetails(OriginalPartyDetails originalPartyDetails) {
        this.originalPartyDetails = originalPartyDetails;
    }

    public void setUpdatePartyDetails(UpdateDetails updatePartyDetails) {
        this.updatePartyDetails = updatePartyDetails;
    }
}
