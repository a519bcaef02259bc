/*
 * Login request built on RequestCommonDT, holding strings such as otpType, bioToken, captcha and
 * the fdidNum group, set and read through accessors. Unlike the other types in this package, none
 * of its fields carry Gson annotations.
 */
package com.bratavik.mobile.fdid.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoginReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String otpType;
	private String bioToken;
	private String deviceNameOld;
	private String captcha;
	
	private String fdidNum, traRefNum, matchingNumber, cusSeq, longitude, latitude;

	/**
	 * Turns a null bioToken into an empty string and stores it, so after one call toString shows
	 * an empty value instead of null; the captcha and deviceNameOld getters work the same way.
	 */
	public String getBioToken() {
		if (bioToken == null)
			bioToken = "";
		return bioToken;
	}

	public String getCaptcha() {
		if (captcha == null)
			captcha = "";
		return captcha;
	}
	
	/**
	 * These getters return null when unset, unlike the three that default to empty strings.
	 */
	public String getCusSeq() {
		return cusSeq;
	}

	public String getDeviceNameOld() {
		if (deviceNameOld == null)
			deviceNameOld = "";
		return deviceNameOld;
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

	public String getOtpType() {
		return otpType;
	}

	public String getTraRefNum() {
		return traRefNum;
	}

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setCusSeq(String cusSeq) {
		this.cusSeq = cusSeq;
	}

	public void setDeviceNameOld(String deviceNameOld) {
		this.deviceNameOld = deviceNameOld;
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

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setTraRefNum(String traRefNum) {
		this.traRefNum = traRefNum;
	}

	@Override
	public String toString() {
		// Prints otpType, bioToken and deviceNameOld as stored, a fixed text in the captcha slot
		// instead of the field, then the superclass string; the fdidNum group is not shown.
		return "LoginReqDT [otpType=" + otpType + ", bioToken=" + bioToken + ", deviceNameOld=" + deviceNameOld
				+ ", captcha=" + "ABCD" + ", toString()=" + super.toString()  + "]";
	}

}// end of class LoginReqDT
