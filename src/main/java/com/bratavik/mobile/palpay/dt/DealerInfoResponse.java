/*
 * Holds a single id string from JSON. It declares no serialVersionUID, so Java derives one from
 * the class.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerInfoResponse implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
