/*
 * Pairs a customer id with a nested UpdatePartyDetails object, which Gson writes as a JSON object
 * under the key updatePartyDetails next to customerId. The setters and getters store and return
 * the same references, with no checks or copies. Java serialization of this object also serializes
 * the nested object, which then has to be serializable itself.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegistrationRequest implements Serializable {
    private final static long serialVersionUID = -4157868725120283619L;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("updatePartyDetails")
    private UpdatePartyDetails updatePartyDetails;

    public String getCustomerId() {
        return customerId;
    }

    public UpdatePartyDetails getUpdatePartyDetails() {
        return updatePartyDetails;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setUpdatePartyDetails(UpdatePartyDetails updatePartyDetails) {
        this.updatePartyDetails = updatePartyDetails;
    }

    /**
     * Writes the class name, '@' and the hex identity hash, then each field as name=value followed
     * by a comma, with <null> for an unset field. The nested object contributes its own toString.
     * The final check swaps the last comma for ']', so customerId "C7" with no party details ends
     * in "[customerId=C7,updatePartyDetails=<null>]".
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(RegistrationRequest.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("customerId");
        builder.append('=');
        builder.append(((this.customerId == null)?"<null>":this.customerId));
        builder.append(',');
        builder.append("updatePartyDetails");
        builder.append('=');
        builder.append(((this.updatePartyDetails == null)?"<null>":this.updatePartyDetails));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

}
