/*
 * Gson-mapped Serializable pair of strings, tabEnt and catDesc, with an explicit no-argument
 * constructor and accessors that store and return values unchanged.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategInfo implements Serializable {

    @Expose
    @SerializedName("tabEnt")
    private String tabEnt;
    @Expose
    @SerializedName("catDesc")
    private String catDesc;


    public CategInfo() {
    }




    /**
     * Labels each value with its JSON key, and an unset field shows as 'null', e.g.
     * CategInfo{tabEnt='A', catDesc='null'} when only tabEnt was set.
     */
    @Override
    public String toString() {
        return "CategInfo{" +
                "tabEnt='" + tabEnt + '\'' +
                ", catDesc='" + catDesc + '\'' +
                '}';
    }

    // Getter Methods

    public String getCatDesc() {
        return catDesc;
    }

    public String getTabEnt() {
        return tabEnt;
    }

    // Setter Methods

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }
}
