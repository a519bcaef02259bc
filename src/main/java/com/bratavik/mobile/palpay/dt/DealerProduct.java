/*
 * A product entry with id, name and sell price as strings, with the price kept unparsed. Only the
 * name has a setter, so callers can replace the displayed name but not the id or the price.
 */
package com.bratavik.mobile.palpay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerProduct implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sellPrice")
    private String sellPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setName(String name) {
        this.name = name;
    }
}
