package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import json.FormField;
import json.JsonName;

import java.util.List;

public class VendorsListRespDT extends ResponseCommonDT {

    /**
     * Stays null until set, so callers must handle a null list as well as an empty one.
     */
    @FormField
    @JsonName(value = "vendorList")
    private List<Companies> vendorList = null;

    public List<Companies> getVendorList() {
        return vendorList;
    }

    public void setVendorList(List<Companies> vendorList) {
        this.vendorList = vendorList;
    }


    @Override
    public String toString() {
        return "VendorsListRespDT{" +
                "vendorList=" + vendorList +
                '}';
    }
}
