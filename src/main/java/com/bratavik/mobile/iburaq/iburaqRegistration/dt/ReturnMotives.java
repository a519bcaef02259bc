/*
 * Holds three strings, description, tabEng and userCode1, which Gson maps to JSON keys with the
 * same names. It is a plain serializable holder with no checks or defaults, so any field whose key
 * is missing from the JSON stays null. The setters and getters just store and return the values.
 */
package com.bratavik.mobile.iburaq.iburaqRegistration.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReturnMotives  implements Serializable {
    private final static long serialVersionUID = -5546503716756270980L;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("tabEng")
    private String tabEng;
    @Expose
    @SerializedName("userCode1")
    private String userCode1;

    public String getDescription() {
        return description;
    }

    public String getTabEng() {
        return tabEng;
    }

    public String getUserCode1() {
        return userCode1;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTabEng(String tabEng) {
        this.tabEng = tabEng;
    }

    public void setUserCode1(String userCode1) {
        this.userCode1 = userCode1;
    }


    /**
     * Emits the three fields in declaration order as name=value pairs, each followed by a comma,
     * writing <null> for unset ones. Because every field append ends with a comma, the check finds
     * one and replaces it with ']'. For description "X", tabEng null and userCode1 "01", the
     * output after the hash is "[description=X,tabEng=<null>,userCode1=01]".
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append(ReturnMotives.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("description");
        builder.append('=');
        builder.append(((this.description == null)?"<null>":this.description));
        builder.append(',');
        builder.append("tabEng");
        builder.append('=');
        builder.append(((this.tabEng == null)?"<null>":this.tabEng));
        builder.append(',');
        builder.append("userCode1");
        builder.append('=');
        builder.append(((this.userCode1 == null)?"<null>":this.userCode1));
        builder.append(',');

        if(builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

}
