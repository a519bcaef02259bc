/*
 * Holds three strings, tabEnt, abrEng and description, each bound to a JSON key of the same name
 * through Gson. The class is Serializable with a fixed stream id, and its accessors store and
 * return the values unchanged.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AilasType implements Serializable {
    /**
     * Changing this value stops AilasType objects serialized with the current one from being read
     * back.
     */
    private static final long serialVersionUID = -6107064693093319871L;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("abrEng")
    private String abrEng;

    @Expose
    @SerializedName("tabEnt")
    private String tabEnt;

    public String getAbrEng() {
        return abrEng;
    }

    public String getDescription() {
        return description;
    }

    public String getTabEnt() {
        return tabEnt;
    }

    public void setAbrEng(String abrEng) {
        this.abrEng = abrEng;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTabEnt(String tabEnt) {
        this.tabEnt = tabEnt;
    }


    @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(AilasType.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
            builder.append("tabEnt");
            builder.append('=');
        builder.append(((this.tabEnt == null)?"<null>":this.tabEnt));
            builder.append(',');
            builder.append("description");
            builder.append('=');
        builder.append(((this.description == null)?"<null>":this.description));
            builder.append(',');
            builder.append("abrEng");
            builder.append('=');
        builder.append(((this.abrEng == null)?"<null>":this.abrEng));
            builder.append(',');
        // Turns the comma left by the last pair into the closing bracket.
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        };
            return builder.toString();
        }
}
