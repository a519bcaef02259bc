/*
 * Holds one entry of the aliasTypeCursor list in CasAliasesListRespDT: a type code with a
 * description, an English description and an English abbreviation, each a String that Gson fills
 * from the JSON key named in @SerializedName.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasTypeCursor implements Serializable {

    /**
     * Gson matches by key, so the order of keys in the JSON does not matter.
     */
    @Expose
    @SerializedName("typeCode")
    private String typeCode;

    @Expose
    @SerializedName("typeDesc")
    private String typeDesc;

    @Expose
    @SerializedName("desEng")
    private String desEng;

    @Expose
    @SerializedName("abrEng")
    private String abrEng;

    public String getAbrEng() {
        return abrEng;
    }

    public String getDesEng() {
        return desEng;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setAbrEng(String abrEng) {
        this.abrEng = abrEng;
    }

    public void setDesEng(String desEng) {
        this.desEng = desEng;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    @Override
    public String toString() {
        // Used when CasAliasesListRespDT.toString prints the aliasTypeCursor list; a null field
        // appears as null inside the quotes.
        return "AliasTypeCursor{" +
                "typeCode='" + typeCode + '\'' +
                ", typeDesc='" + typeDesc + '\'' +
                ", desEng='" + desEng + '\'' +
                ", abrEng='" + abrEng + '\'' +
                '}';
    }
}
