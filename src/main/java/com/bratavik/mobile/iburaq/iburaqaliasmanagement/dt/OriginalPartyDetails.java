/*
 * Holds an account id, an account name and a list of ContactDetail entries as a Gson-mapped,
 * Serializable bean with plain getters and setters. Nothing is validated, so a key missing from
 * the JSON leaves its field null. toString prints the three fields and prints the list's elements
 * through their own toString.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OriginalPartyDetails implements Serializable {

    private static final long serialVersionUID = 2604353749292520749L;

    @Expose
	@SerializedName(value = "acctId")
    private String acctId;

    @Expose
	@SerializedName(value = "acctName")
    private String acctName;

    /**
     * The setter stores, and the getter returns, the very list reference the caller passed in, so
     * later changes to that list show here. When Gson reads JSON it creates a new list for this
     * field, and the field stays null when the key is absent.
     */
    @Expose
	@SerializedName(value = "contactDetailList")
    private List<ContactDetail> contactDetailList;

    public String getAcctId() {
        return acctId;
    }

    public String getAcctName() {
        return acctName;
    }

    public List<ContactDetail> getContactDetailList() {
        return contactDetailList;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setContactDetailList(List<ContactDetail> contactDetailList) {
        this.contactDetailList = contactDetailList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(OriginalPartyDetails.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        builder.append("acctId");
        builder.append('=');
        builder.append(((this.acctId == null) ? "<null>" : this.acctId));
        builder.append(',');
        builder.append("acctName");
        builder.append('=');
        builder.append(((this.acctName == null) ? "<null>" : this.acctName));
        builder.append(',');
        builder.append("contactDetailList");
        builder.append('=');
        builder.append(((this.contactDetailList == null) ? "<null>" : this.contactDetailList));
        builder.append(',');
        // Turns the final comma into the closing bracket, giving for example
        // "...[acctId=<null>,acctName=<null>,contactDetailList=<null>]".
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }
}
