/*
 * Adds an alias type and value to the request fields inherited from AliasesReqDT; toString prints
 * only these two, not the inherited state.
 */
package com.bratavik.mobile.iburaq.iburaqsendpayment.dt;

import app.util.AliasesReqDT;

public class ProxyLookupRequest extends AliasesReqDT {

    /**
     * These fields have no Gson annotations and no default value, so both stay null until their
     * setters run.
     */
    private String aliasType;
    private String aliasValue;

    public String getAliasType () { return aliasType ; }
    public String getAliasValue() { return aliasValue; }

    public void setAliasType (String aliasType ) { this.aliasType  = aliasType ; }
    public void setAliasValue(String aliasValue) { this.aliasValue = aliasValue; }

    @Override
    public String toString() {
        return "ProxyLookupRequest{" +
                "aliasType='" + aliasType + '\'' +
                ", aliasValue='" + aliasValue + '\'' +
                '}';
    }
}
