/*
 * Holds three Gson-mapped strings, each read from the JSON key of the same name, with plain
 * accessors and a toString.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurpInfo implements Serializable{
    /**
     * A key absent from the JSON leaves its field null; no defaults are assigned, so every getter
     * here can return null.
     */
    @Expose
    @SerializedName("tabEnt")
    private  String tabEnt;
    @Expose
    @SerializedName("catDesc")
    private  String catDesc;
    @Expose
    @SerializedName("userCode")
    private  String userCode;

    public String getCatDesc() {
        return catDesc;
    }

    public String getTabEnt() {
        return tabEnt;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public String toString() {
        // Null values print as the text null inside the quotes, for example catDesc='null'.
        return "PurpInfo{" +
                "tabEnt='" + tabEnt + '\'' +
                ", catDesc='" + catDesc + '\'' +
                ", userCode='" + userCode + '\'' +
                '}';
    }
}
