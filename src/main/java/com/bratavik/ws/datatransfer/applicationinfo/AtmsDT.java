/*
 * A mutable ATM record of atmCode, atmName, address, dispCurr, onlineDep, status, latitude and
 * longitude. Each is a plain string with a getter and a setter. Nothing is parsed or checked, so
 * status and onlineDep hold whatever text the source sent.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

public class AtmsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String atmCode;
	private String atmName;
	private String address;
	private String dispCurr;
	private String onlineDep;
	private String status;
	/**
	 * Coordinates stay strings, so a caller must parse them, for example
	 * Double.parseDouble("31.95"). A null value or non-numeric text throws at that call.
	 */
	private String latitude;
	private String longitude;

	public String getAtmCode() {
		return atmCode;
	}

	public String getAtmName() {
		return atmName;
	}

	public String getAddress() {
		return address;
	}

	public String getDispCurr() {
		return dispCurr;
	}

	public String getOnlineDep() {
		return onlineDep;
	}

	public String getStatus() {
		return status;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}

	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDispCurr(String dispCurr) {
		this.dispCurr = dispCurr;
	}

	public void setOnlineDep(String onlineDep) {
		this.onlineDep = onlineDep;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

}
