/*
 * Describes one currency through three strings: a code, a description and an alternate code. It is
 * a Serializable bean whose fields Gson reads and writes under the JSON keys named in
 * @SerializedName.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrInfo implements Serializable {

    @Expose
    @SerializedName("currCode")
    private String currCode;

    @Expose
    @SerializedName("currDes")
    private String currDes;

    @Expose
    @SerializedName("altCurrCode")
    private String altCurrCode;

    public String getAltCurrCode() {
        return altCurrCode;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrDes() {
        return currDes;
    }

    public void setAltCurrCode(String altCurrCode) {
        this.altCurrCode = altCurrCode;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setCurrDes(String currDes) {
        this.currDes = currDes;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a missing value prints as 'null'. This text is
        // what appears for each element when a list of these is printed.
        return "CurrInfo{" +
                "currCode='" + currCode + '\'' +
                ", currDes='" + currDes + '\'' +
                ", altCurrCode='" + altCurrCode + '\'' +
                '}';
    }
}
