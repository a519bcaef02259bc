/*
 * Holds one customer entry as Gson maps it from JSON: two strings under the keys vBraCode and
 * vCusSeq plus a list of ExtraDatum under extraData, kept through plain getters and setters.
 * toString builds a log line of class name, identity hash and the three values, writing <null> for
 * unset ones.
 */
package com.bratavik.mobile.fdid.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CusSeq implements Serializable {

	/**
	 * Fixes the Java serialization stream version; changing it makes previously serialized CusSeq
	 * data fail to read back.
	 */
	private static final long serialVersionUID = 4229228956479845810L;

	
	@Expose
	@SerializedName(value = "extraData") 
	private List<ExtraDatum> extraData;
	
	@Expose
	@SerializedName(value = "vBraCode") 
	private String vBraCode;
	
	
	@Expose
	@SerializedName(value = "vCusSeq") 
	private String vCusSeq;

	public List<ExtraDatum> getExtraData() {
		return extraData;
	}

	public String getvBraCode() {
		return vBraCode;
	}

	public String getvCusSeq() {
		return vCusSeq;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * through this object.
	 */
	public void setExtraData(List<ExtraDatum> extraData) {
		this.extraData = extraData;
	}

	public void setvBraCode(String vBraCode) {
		this.vBraCode = vBraCode;
	}

	public void setvCusSeq(String vCusSeq) {
		this.vCusSeq = vCusSeq;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(CusSeq.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("vBraCode");
		builder.append('=');
		builder.append(((this.vBraCode == null) ? "<null>" : this.vBraCode));
		builder.append(',');
		builder.append("vCusSeq");
		builder.append('=');
		builder.append(((this.vCusSeq == null) ? "<null>" : this.vCusSeq));
		builder.append(',');
		builder.append("extraData");
		builder.append('=');
		builder.append(((this.extraData == null) ? "<null>" : this.extraData));
		builder.append(',');
		// Every field step ends with a comma, so this branch turns that last comma into the
		// closing bracket, e.g. ...[vBraCode=<null>,vCusSeq=7,extraData=<null>].
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

}
