/*
 * Response body for a vendor list call. Gson fills the list of Companies from the JSON key
 * vendorList, next to the common response fields inherited from ResponseCommonDT.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorsListRespDT extends ResponseCommonDT {

    @Expose
    @SerializedName(value = "vendorList")
    private List<Companies> vendorList = null;

    public List<Companies> getVendorList() {
        return vendorList;
    }

    public void setVendorList(List<Companies> vendorList) {
        this.vendorList = vendorList;
    }


    @Override
    public String toString() {
        // Prints only the vendor list and leaves out the inherited response fields.
        return "VendorsListRespDT{" +
                "vendorList=" + vendorList +
                '}';
    }
}
