/*
 * Response payload that adds the Gson-mapped rowInfo list to the inherited common response fields;
 * the list stays null when the JSON has no rowInfo key.
 */
package com.bratavik.mobile.home.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturesRespDT extends ResponseCommonDT
{
    @Expose
    @SerializedName("rowInfo")
    private List<RowInfo> rowInfo = null;
    public List<RowInfo> getRowInfo() {
        return rowInfo;
    }

    public void setRowInfo(List<RowInfo> rowInfo) {
        this.rowInfo = rowInfo;
    }
}
