/*
 * Wraps a list of DealerProduct entries that Gson reads from the dealerProductList key, alongside
 * ResponseCommonDT's shared fields.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderVouchersRespDT extends ResponseCommonDT {

    /**
     * Left null when the key is missing; the getter and setter hand over the same list reference
     * without copying.
     */
    @Expose
    @SerializedName("dealerProductList")
    private List<DealerProduct> dealerProductList = null;

    public List<DealerProduct> getDealerProductList() {
        return dealerProductList;
    }

    public void setDealerProductList(List<DealerProduct> dealerProductList) {
        this.dealerProductList = dealerProductList;
    }

    @Override
    public String toString() {
        return "ProviderVouchersRespDT{" +
                "dealerProductList=" + dealerProductList +
                ", common req=" + super.toString() +
                '}';
    }
}
