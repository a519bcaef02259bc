/*
 * Holds one entry of an account's contact list: an alias type, its value and a default marker,
 * each bound by Gson to the JSON key of the same name.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProxyLookupcontactDetail implements Serializable {
    @Expose @SerializedName("aliasType") private String  aliasType;
    @Expose @SerializedName("aliasValue") private String  aliasValue;
    /**
     * isDefault is a String, not a boolean, so it holds whatever text the payload sends and
     * callers must compare it as text. A missing key leaves it null.
     */
    @Expose @SerializedName("isDefault") private String isDefault;


    public String getAliasType() { return aliasType; }
    public String getAliasValue() { return aliasValue; }
    public String getIsDefault() { return isDefault; }
    public void setAliasType(String aliasType) { this.aliasType = aliasType; }
    public void setAliasValue(String aliasValue) { this.aliasValue = aliasValue; }
    public void setIsDefault(String isDefault  ) { this.isDefault = isDefault  ; }

    @Override
    public String toString() {
        return "ProxyLookupcontactDetail{" +
                "aliasType='" + aliasType + '\'' +
                ", aliasValue='" + aliasValue + '\'' +
                ", isDefault='" + isDefault + '\'' +
                '}';
    }
}
