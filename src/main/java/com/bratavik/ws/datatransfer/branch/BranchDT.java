/*
 * Serializable record for one branch, with contact, location, hours and service values all kept as
 * strings. Every field has a plain getter and setter, and nothing is derived or validated, so
 * values come out exactly as they went in. BranchRegRespDT carries these records in its list.
 */
package com.bratavik.ws.datatransfer.branch;

import java.io.Serializable;

public class BranchDT implements Serializable {

	/**
	 * Fixed stream version; changing it breaks the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String branchName;
	private String address;
	private String telNum;
	private String tlxNum;
	private String postBoxNum;
	private String postCode;
	/**
	 * Free text; no time format or range is parsed or checked.
	 */
	private String workHours;
	/**
	 * Flag kept as a string rather than a boolean, so any text is accepted.
	 */
	private String eliteCenter;
	private String corporateService;
	/**
	 * Coordinates are strings, so any numeric conversion or range check falls to the code that
	 * reads them.
	 */
	private String latitude;
	private String longitude;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getAddress() {
		return address;
	}

	public String getTelNum() {
		return telNum;
	}

	public String getTlxNum() {
		return tlxNum;
	}

	public String getPostBoxNum() {
		return postBoxNum;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getWorkHours() {
		return workHours;
	}

	public String getEliteCenter() {
		return eliteCenter;
	}

	public String getCorporateService() {
		return corporateService;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public void setTlxNum(String tlxNum) {
		this.tlxNum = tlxNum;
	}

	public void setPostBoxNum(String postBoxNum) {
		this.postBoxNum = postBoxNum;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setWorkHours(String workHours) {
		this.workHours = workHours;
	}

	public void setEliteCenter(String eliteCenter) {
		this.eliteCenter = eliteCenter;
	}

	public void setCorporateService(String corporateService) {
		this.corporateService = corporateService;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

}
