/*
 * Holds a response with a list of allowed numeric amounts and minValue, maxValue and delta bounds,
 * all filled by Gson alongside ResponseCommonDT's shared fields.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderTopupRespDT extends ResponseCommonDT {
    /**
     * Unlike the string bounds below, these are parsed as Double values, so 10 in JSON becomes
     * 10.0; the list is null when the key is absent, and the setter keeps the caller's list
     * reference without copying.
     */
    @Expose
    @SerializedName("allowedAmounts")
    private List<Double> allowedAmounts = null;
    @Expose
    @SerializedName("minValue")
    private String minValue;
    @Expose
    @SerializedName("maxValue")
    private String maxValue;
    @Expose
    @SerializedName("delta")
    private String delta;

    public List<Double> getAllowedAmounts() {
        return allowedAmounts;
    }

    public String getDelta() {
        return delta;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setAllowedAmounts(List<Double> allowedAmounts) {
        this.allowedAmounts = allowedAmounts;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    /**
     * Prints the three bounds before allowedAmounts rather than in field order, and list entries
     * show in Double form, so 10 appears as 10.0.
     */
    @Override
    public String toString() {
        return "ProviderTopupRespDT{" +
                "minValue='" + minValue + '\'' +
                ", maxValue='" + maxValue + '\'' +
                ", delta='" + delta + '\'' +
                ", allowedAmounts=" + allowedAmounts +
                ", common req=" + super.toString() +
                '}';
    }
}
