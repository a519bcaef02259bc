/*
 * Request payload that adds a table id and a table entry string to the inherited common request
 * fields, with plain accessors and a toString that prints only these two fields.
 */
package com.bratavik.mobile.home.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class FeaturesReqDT extends RequestCommonDT
{

    private String tableId;
    private String tableEnt;

    public String getTableEnt()
    {
        return tableEnt;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableEnt(String tableEnt)
    {
        this.tableEnt = tableEnt;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    @Override
    public String toString() {
        return "FeaturesReqDT{" +
                "tableId='" + tableId + '\'' +
                ", tableEnt='" + tableEnt + '\'' +
                '}';
    }
}
