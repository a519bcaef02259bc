/*
 * Login request data that adds four values to RequestCommonDT; the getters for bioToken, captcha
 * and deviceNameOld turn a null field into an empty string, while getOtpType returns null as is.
 */
package com.bratavik.ws.datatransfer;

public class LoginReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String bioToken;

	private String captcha;

	private String deviceNameOld;

	private String otpType;
	

	/**
	 * Stores "" back into the field, so later reads and toString show an empty value instead of
	 * null.
	 */
	public String getBioToken() {
		if (bioToken == null) {
			bioToken = "";
		}
		return bioToken;
	}

	public String getCaptcha() {
		if (captcha == null) {
			captcha = "";
		}
		return captcha;
	}

	public String getDeviceNameOld() {
		if (deviceNameOld == null) {
			deviceNameOld = "";
		}
		return deviceNameOld;
	}

	public String getOtpType() {
		return otpType;
	}

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setDeviceNameOld(String deviceNameOld) {
		this.deviceNameOld = deviceNameOld;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	@Override
	public String toString() {
		// Prints the fixed text ABCD in place of the real captcha.
		return "LoginReqDT [otpType=" + otpType + ", bioToken=" + bioToken + ", deviceNameOld=" + deviceNameOld
				+ ", captcha="+"ABCD" + ", toString()=" + super.toString() + "]";
	}

}
