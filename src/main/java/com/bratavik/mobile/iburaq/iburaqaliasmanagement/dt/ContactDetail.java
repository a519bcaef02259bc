/*
 * Describes one alias of a contact, its type, its value and whether it is the default, mapped by
 * Gson to the keys aliasType, aliasValue and isDefault.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactDetail implements Serializable {

	/**
	 * Fixed, so serialized instances stay compatible when fields are added; changing it makes
	 * previously serialized data fail to load.
	 */
	private static final long serialVersionUID = -332210313783300259L;

	@Expose
    @SerializedName("aliasType")
	private String aliasType;

	@Expose
    @SerializedName("aliasValue")
	private String aliasValue;

	/**
	 * A primitive, so it reads false until setDefault or deserialization sets it.
	 */
	@Expose
    @SerializedName("isDefault")
	private boolean isDefault;

	public String getAliasType() {
		return aliasType;
	}

	public String getAliasValue() {
		return aliasValue;
	}

	public void setAliasType(String aliasType) {
		this.aliasType = aliasType;
	}

	public void setAliasValue(String aliasValue) {
		this.aliasValue = aliasValue;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Starts with the fully qualified class name and identity hash, e.g.
		// com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.ContactDetail@1b6d3586[aliasType=<null>,aliasValue=<null>]
		// once the trailing comma below becomes ']'.
		builder.append(ContactDetail.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		builder.append("aliasType");
		builder.append('=');
		builder.append(((this.aliasType == null) ? "<null>" : this.aliasType));
		builder.append(',');
		builder.append("aliasValue");
		builder.append('=');
		builder.append(((this.aliasValue == null) ? "<null>" : this.aliasValue));
		builder.append(',');
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
}
