/*
 * Holds four string fields, customerId, proxyOpDesc, proxyOpSts and regId. When Gson honours
 * @Expose, it reads and writes them under JSON keys with the same names. The setters and getters
 * only store and return the values, with no checks, so any field left out of the JSON stays null.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegRespDetails implements Serializable {
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("proxyOpDesc")
    private String proxyOpDesc;
    @Expose
    @SerializedName("proxyOpSts")
    private String proxyOpSts;
    @Expose
    @SerializedName("regId")
    private String regId;

    public String getCustomerId() {
        return customerId;
    }

    public String getProxyOpDesc() {
        return proxyOpDesc;
    }

    public String getProxyOpSts() {
        return proxyOpSts;
    }

    public String getRegId() {
        return regId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setProxyOpDesc(String proxyOpDesc) {
        this.proxyOpDesc = proxyOpDesc;
    }

    public void setProxyOpSts(String proxyOpSts) {
        this.proxyOpSts = proxyOpSts;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }


    /**
     * Builds the text by plain concatenation, so a null field shows as the word null inside the
     * quotes, the same text a literal "null" string would give. For example, customerId null and
     * regId "R1" gives "RegRespDetails{customerId='null', proxyOpDesc='null', proxyOpSts='null',
     * regId='R1'}".
     */
    @Override
    public String toString()
    {
        return  "RegRespDetails{" +
                "customerId='" + customerId + '\'' +
                ", proxyOpDesc='" + proxyOpDesc + '\'' +
                ", proxyOpSts='" + proxyOpSts + '\'' +
                ", regId='" + regId + '\'' + "}";
    }

}
