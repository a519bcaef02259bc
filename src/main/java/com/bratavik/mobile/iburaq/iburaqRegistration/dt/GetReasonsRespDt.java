/*
 * A response that extends ResponseCommonDT with a type string and a list of ReturnMotives, both
 * mapped by Gson to JSON keys of the same name.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReasonsRespDt extends ResponseCommonDT {

    private static final long serialVersionUID = -8306913323235391157L;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("returnMotivesList")
    @Expose
    private List<ReturnMotives> returnMotivesList;

    /**
     * Returns the list reference itself, so changes a caller makes to it show up in this response.
     */
    public List<ReturnMotives> getReturnMotivesList() {
        return returnMotivesList;
    }

    public String getType() {
        return type;
    }

    public void setReturnMotivesList(List<ReturnMotives> returnMotivesList) {
        this.returnMotivesList = returnMotivesList;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the class name, '@', the identity hash in hex, then type and returnMotivesList
        // with null shown as <null>. The list prints through its own toString and that of each
        // ReturnMotives.
        return GetReasonsRespDt.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '[' + "type" + '=' + (this.type == null ? "<null>" : this.type) + ',' + "returnMotivesList" + '=' + (this.returnMotivesList == null ? "<null>" : this.returnMotivesList) + ']';
    }

}
