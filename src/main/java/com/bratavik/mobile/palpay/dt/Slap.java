/*
 * Pairs an OriginAmount with an EquivalentAmount, two nested objects Gson reads from the
 * originAmount and equivalentAmount keys.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if each non-null nested object is itself
 * serializable.
 */
public class Slap implements Serializable {

    @Expose
    @SerializedName("originAmount")
    private OriginAmount originAmount;
    @Expose
    @SerializedName("equivalentAmount")
    private EquivalentAmount equivalentAmount;

    public EquivalentAmount getEquivalentAmount() {
        return equivalentAmount;
    }

    public OriginAmount getOriginAmount() {
        return originAmount;
    }

    public void setEquivalentAmount(EquivalentAmount equivalentAmount) {
        this.equivalentAmount = equivalentAmount;
    }

    public void setOriginAmount(OriginAmount originAmount) {
        this.originAmount = originAmount;
    }

    /**
     * Delegates to each nested object's own toString and prints null for either one left unset.
     */
    @Override
    public String toString() {
        return "Slap{" +
                "originAmount=" + originAmount +
                ", equivalentAmount=" + equivalentAmount +
                '}';
    }
}
