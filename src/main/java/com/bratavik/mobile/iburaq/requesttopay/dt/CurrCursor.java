/*
 * Carries three optional strings for one currency entry, filled from JSON by Gson under the keys
 * in @SerializedName, plus a toString for logging.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrCursor implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization treating the class as the same version
     * after edits; without it the JVM derives one from the class shape.
     */
    private static final long serialVersionUID = -6186452318237386111L;

    @SerializedName("currCursor")
    @Expose
    private String currCursor;
    @SerializedName("currDesc")
    @Expose
    private String currDesc;

    @SerializedName("altCurrCod")
    @Expose
    private String altCurrCod;

    public String getAltCurrCod() {
        return altCurrCod;
    }

    public String getCurrCursor() {
        return currCursor;
    }

    public String getCurrDesc() {
        return currDesc;
    }

    public void setAltCurrCod(String altCurrCod) {
        this.altCurrCod = altCurrCod;
    }

    public void setCurrCursor(String currCursor) {
        this.currCursor = currCursor;
    }

    public void setCurrDesc(String currDesc) {
        this.currDesc = currDesc;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix is the class name, '@', and the hex identity hash, so it ignores field values
        // and differs for each instance.
        builder.append(CurrCursor.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("currCursor");
        builder.append('=');
        builder.append(((this.currCursor == null) ? "<null>" : this.currCursor));
        builder.append(',');
        builder.append("currDesc");
        builder.append('=');
        builder.append(((this.currDesc == null) ? "<null>" : this.currDesc));
        builder.append(',');
        builder.append("altCurrCod");
        builder.append('=');
        builder.append(((this.altCurrCod == null) ? "<null>" : this.altCurrCod));
        builder.append(',');
        // Every field step ends with ',', so the last character is a comma here and is overwritten
        // with ']'. For example, currCursor "A" with the others unset gives
        // ...[currCursor=A,currDesc=<null>,altCurrCod=<null>].
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
