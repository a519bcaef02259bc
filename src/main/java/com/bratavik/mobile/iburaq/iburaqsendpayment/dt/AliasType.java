/*
 * Holds one alias-type entry as four strings. Gson fills and writes them under the JSON keys named
 * in @SerializedName, and each key matches its field name. Getters and setters pass values through
 * unchanged, so a key missing from the JSON leaves its field null. The class is Serializable, so
 * an entry can be passed where Java serialization is used.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasType implements Serializable{

    @Expose
    @SerializedName("abrEng")
    private String abrEng;
    @Expose
    @SerializedName("desEng")
    private String desEng;
    @Expose
    @SerializedName("tabEnt")
    private String tabEnt;
    @Expose
    @SerializedName("description")
    private String description;

        // Getter Methods

        public String getAbrEng() {
            return abrEng;
        }

        public String getDesEng() {
            return desEng;
        }

        public String getDescription() {
            return description;
        }

        public String getTabEnt() {
            return tabEnt;
        }


        // Setter Methods

        public void setAbrEng(String abrEng) {
            this.abrEng = abrEng;
        }

        public void setDesEng(String desEng) {
            this.desEng = desEng;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTabEnt(String tabEnt) {
            this.tabEnt = tabEnt;
        }


    /**
     * Prints tabEnt under the label typeCode and description under typeDesc, so log text uses
     * names that differ from the JSON keys and field names.
     */
    @Override
    public String toString() {
        return "AliasType{" +
                "abrEng='" + abrEng + '\'' +
                ", desEng='" + desEng + '\'' +
                ", typeCode='" + tabEnt + '\'' +
                ", typeDesc='" + description + '\'' +
                '}';
    }
}
