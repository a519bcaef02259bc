/*
 * Holds a due-payments response as Gson parses it: a reference number and a list of Payments
 * entries, on top of the shared response fields inherited from ResponseCommonDT.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DuePaymentsRespDT extends ResponseCommonDT {
    @Expose
    @SerializedName("fPayeRefNo")
    private String fPayeRefNo;

    /**
     * Stays null rather than empty when the JSON has no payments key, and the setter stores the
     * caller's list itself without copying, so callers must null-check it and changes to the list
     * are seen through the getter.
     */
    @Expose
    @SerializedName("payments")
    private List<Payments> payments = null;

    public List<Payments> getPayments() {
        return payments;
    }

    public String getfPayeRefNo() {
        return fPayeRefNo;
    }

    public void setPayments(List<Payments> payments) {
        this.payments = payments;
    }

    public void setfPayeRefNo(String fPayeRefNo) {
        this.fPayeRefNo = fPayeRefNo;
    }

    @Override
    public String toString() {
        return "DuePaymentsRespDT{" +
                "fPayeRefNo=" + fPayeRefNo +
                ", payments=" + payments +
                ", common req=" + super.toString() +
                '}';
    }
}
