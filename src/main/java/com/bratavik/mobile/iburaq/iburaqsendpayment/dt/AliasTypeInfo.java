/*
 * Holds the tabEnt, description and abrEng strings of an alias-type entry for Gson, which maps
 * each one by its @SerializedName key. The getters and setters pass values through unchanged, so
 * an absent key leaves its field null. Compared with AliasType, desEng is the only key it lacks.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasTypeInfo implements Serializable{

    @Expose
    @SerializedName("tabEnt")
    private String tabEnt;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("abrEng")
    private String abrEng;

    /**
     * Unlike AliasType, labels each value with its own JSON key. A null field prints as the text
     * null inside the quotes, e.g. tabEnt='null'.
     */
    @Override
    public String toString() {
        return "AliasTypeInfo{" +
                "tabEnt='" + tabEnt + '\'' +
                ", description='" + description + '\'' +
                ", abrEng='" + abrEng + '\'' +
                '}';
    }


    // Getter Methods

        public String getAbrEng() {
            return abrEng;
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

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTabEnt(String tabEnt) {
            this.tabEnt = tabEnt;
        }

}
