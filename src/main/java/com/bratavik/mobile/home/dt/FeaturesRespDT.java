package com.bratavik.mobile.home.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import g6.a_2;
import g6.c_2;

import java.util.List;

public class FeaturesRespDT extends ResponseCommonDT
{
    /**
     * rowInfo stays null until set, so callers must check it before iterating.
     */
    @a_2
    @c_2("rowInfo")
    private List<RowInfo> rowInfo = null;
    public List<RowInfo> getRowInfo() {
        return rowInfo;
    }

    public void setRowInfo(List<RowInfo> rowInfo) {
        this.rowInfo = rowInfo;
    }
}
