/*
 * A Gson-mapped holder of four String values, each read from and written to the JSON key of the
 * same name. It implements Serializable so it can also travel through Java serialization, and it
 * has no logic beyond its accessors and toString.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasType implements Serializable {

    @SerializedName("abrEng")
    @Expose
    private String abrEng;
    @SerializedName("desEng")
    @Expose
    private String desEng;
    @SerializedName("typeCode")
    @Expose
    private String typeCode;
    @SerializedName("typeDesc")
    @Expose
    private String typeDesc;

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
        return "AliasType{" +
                "abrEng='" + abrEng + '\'' +
                ", desEng='" + desEng + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", typeDesc='" + typeDesc + '\'' +
                '}';
    }
}
