/*
 * Holds two strings, tabEnt and catDesc, bound to JSON keys of the same name by Gson. The class
 * has plain accessors, a fixed serialization id and a toString for logs.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatPurp implements Serializable {
    /**
     * Changing this id makes CatPurp objects serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -5726361081311899616L;

    @Expose
    @SerializedName("catDesc")
    private String catDesc;

    @Expose
    @SerializedName("tabEnt")
    private String tabEnt;

    public String getCatDesc() {
        return catDesc;
    }

    public String getTabEnt() {
        return tabEnt;
    }

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }

    @Override
    public String toString() {
        // Prints tabEnt before catDesc, e.g. ...CatPurp@4554617c[tabEnt=<null>,catDesc=X], with
        // the final comma swapped for ']' below.
        StringBuilder builder = new StringBuilder();
        builder.append(CatPurp.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("tabEnt");
        builder.append('=');
        builder.append(((this.tabEnt == null)?"<null>":this.tabEnt));
        builder.append(',');
        builder.append("catDesc");
        builder.append('=');
        builder.append(((this.catDesc == null)?"<null>":this.catDesc));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        };
        return builder.toString();
    }
}
