/*
 * Response wrapper adding a list of AliasAccountInfo records to the fields inherited from
 * ResponseCommonDT.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class AliasAccountRespDT extends ResponseCommonDT {

    /**
     * Starts as an empty list, so the getter returns null only if null is stored through the
     * setter or by deserialization.
     */
    private List<AliasAccountInfo> aliasAccount = new ArrayList<>();

    public List<AliasAccountInfo> getAliasAccount() {
        return aliasAccount;
    }

    public void setAliasAccount(List<AliasAccountInfo> aliasAccount) {
        this.aliasAccount = aliasAccount;
    }

    @Override
    public String toString() {
        // Prints only the list, not the inherited fields.
        return "AliasAccountRespDT{" +
                "aliasAccount=" + aliasAccount +
                '}';
    }
}
