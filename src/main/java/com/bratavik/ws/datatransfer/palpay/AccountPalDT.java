/*
 * Holds two account values taken from fixed positions of a row-like Object array.
 */
package com.bratavik.ws.datatransfer.palpay;

import java.io.Serializable;

public class AccountPalDT implements Serializable{

    private static final long serialVersionUID = 1L;
    private String preferTotals; // field23
    private String preferCurDesc; //field24

    public String getPreferCurDesc() {
        return preferCurDesc;
    }

    public String getPreferTotals() {
        return preferTotals;
    }

    public void setPreferCurDesc(String preferCurDesc) {
        this.preferCurDesc = preferCurDesc;
    }

    public void setPreferTotals(String preferTotals) {
        this.preferTotals = preferTotals;
    }

    /**
     * Reads positions 23 and 24, so the array must have at least 25 entries or an
     * ArrayIndexOutOfBoundsException is thrown; a null entry becomes an empty string and any other
     * entry its toString, e.g. an Integer 7 gives "7".
     */
    public void setStructableAttributes(Object[] values) {

        Object preferTotals = values[23];
        setPreferTotals(preferTotals == null ? "" : preferTotals.toString());

        Object preferCurDesc = values[24];
        setPreferCurDesc(preferCurDesc == null ? "" : preferCurDesc.toString());

    }

    @Override
    public String toString() {
        return "AccountDT [preferTotals=" + preferTotals + ", preferCurDesc="
                + preferCurDesc + "]";
    }
}
