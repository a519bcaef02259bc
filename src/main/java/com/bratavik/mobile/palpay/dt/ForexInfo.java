/*
 * Holds exchange-rate and commission data under JSON keys bound by @SerializedName. With no
 * getters, setters or other methods, its private fields are reachable only through reflection,
 * such as Gson's own field binding.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForexInfo implements Serializable {

    @Expose
    @SerializedName("fromCurrency")
    private String fromCurrency;

    @Expose
    @SerializedName("toCurrency")
    private String toCurrency;

    @Expose
    @SerializedName("exchangeRate")
    private String exchangeRate;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("commission")
    private String commission;

    @Expose
    @SerializedName("bankCommission")
    private String bankCommission;

    @Expose
    @SerializedName("transactionCommission")
    private String transactionCommission;

    @Expose
    @SerializedName("commissionOn")
    private String commissionOn;
}
