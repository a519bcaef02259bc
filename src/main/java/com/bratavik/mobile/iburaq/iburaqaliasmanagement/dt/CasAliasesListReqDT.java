/*
 * Request for the alias list, adding a branch code, a function name and an alias record id to the
 * fields of RequestCommonDT, serialized by Gson under the keys shown.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CasAliasesListReqDT extends RequestCommonDT {

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("funName")
    private String funName;

    /**
     * The accessors are named getRecID and setRecID while the field and JSON key stay aliasRecID;
     * Gson reads fields, so the key is unaffected, but JavaBeans-based tools see a property called
     * recID.
     */
    @Expose
    @SerializedName("aliasRecID")
    private String aliasRecID;

    public String getBranchCode() {
        return branchCode;
    }

    public String getFunName() {
        return funName;
    }

    public String getRecID() {
        return aliasRecID;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public void setRecID(String recID) {
        this.aliasRecID = recID;
    }

    @Override
    public String toString() {
        return "CasAliasesListReqDT{" +
                "branchCode='" + branchCode + '\'' +
                ", funName='" + funName + '\'' +
                ", aliasRecID='" + aliasRecID + '\'' +
                ", common req=" + super.toString() +
                '}';
    }
}
