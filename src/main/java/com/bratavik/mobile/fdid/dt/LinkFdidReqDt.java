/*
 * Request data that Gson writes as JSON: six strings named cusSeq, fdidNum, latitude, longitude,
 * matchingNumber and traRefNum, under the keys in @SerializedName, alongside whatever AliasesReqDT
 * contributes. Callers fill it through setters before it is sent, and nothing here checks or
 * converts the values. toString lists five of the fields for logs.
 */
package com.bratavik.mobile.fdid.dt;

import app.util.AliasesReqDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkFdidReqDt  extends AliasesReqDT      {

	private static final long serialVersionUID = 31112460370869130L;
	
	@Expose
	@SerializedName(value = "cusSeq") 
	private String cusSeq;
	
	@Expose
	@SerializedName(value = "fdidNum") 
	private String fdidNum;
	
	
	/**
	 * Coordinates are kept as strings, so their format and precision are whatever the caller sets.
	 */
	@Expose
	@SerializedName(value = "latitude") 
	private String latitude;
	
	@Expose
	@SerializedName(value = "longitude") 
	private String longitude;
	
	@Expose
	@SerializedName(value = "matchingNumber") 
	private String matchingNumber;
	
	@Expose
	@SerializedName(value = "traRefNum") 
	private String traRefNum;

	public String getCusSeq() {
		return cusSeq;
	}

	public String getFdidNum() {
		return fdidNum;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMatchingNumber() {
		return matchingNumber;
	}

	public String getTraRefNum() {
		return traRefNum;
	}

	public void setCusSeq(String cusSeq) {
		this.cusSeq = cusSeq;
	}

	public void setFdidNum(String fdidNum) {
		this.fdidNum = fdidNum;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMatchingNumber(String matchingNumber) {
		this.matchingNumber = matchingNumber;
	}

	public void setTraRefNum(String traRefNum) {
		this.traRefNum = traRefNum;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(LinkFdidReqDt.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		// Output starts with fdidNum and leaves cusSeq out; a null field prints as <null>, e.g.
		// ...[fdidNum=<null>,traRefNum=42,...,latitude=<null>].
		builder.append("fdidNum");
		builder.append('=');
		builder.append(((this.fdidNum == null) ? "<null>" : this.fdidNum));
		builder.append(',');
		builder.append("traRefNum");
		builder.append('=');
		builder.append(((this.traRefNum == null) ? "<null>" : this.traRefNum));
		builder.append(',');
		builder.append("matchingNumber");
		builder.append('=');
		builder.append(((this.matchingNumber == null) ? "<null>" : this.matchingNumber));
		builder.append(',');
		builder.append("longitude");
		builder.append('=');
		builder.append(((this.longitude == null) ? "<null>" : this.longitude));
		builder.append(',');
		builder.append("latitude");
		builder.append('=');
		builder.append(((this.latitude == null) ? "<null>" : this.latitude));
		builder.append(',');
		// The last step always leaves a comma, which is swapped for the closing bracket.
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

}
