/*
 * Carries a change-password request on top of RequestCommonDT: the current password, the new one
 * and its repeat, a password type, an email and an OTP flag. Accessors store and return values
 * unchanged, and nothing here compares newPassword with verifyNewPassword.
 */
package com.bratavik.ws.datatransfer.changepassword;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChangePassReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String currPassword;
	private String newPassword;
	private String verifyNewPassword;
	private String passwordType;
	private String cusEmail;
	/**
	 * Starts false, so isOtpFlag returns false on a request whose setOtpFlag was never called.
	 */
	private boolean otpFlag = false;
	
	public String getCurrPassword() {
		return currPassword;
	}

	public String getCusEmail() {
		return cusEmail;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getPasswordType() {
		return passwordType;
	}

	public String getVerifyNewPassword() {
		return verifyNewPassword;
	}

	public boolean isOtpFlag() {
		return otpFlag;
	}

	public void setCurrPassword(String currPassword) {
		this.currPassword = currPassword;
	}

	public void setCusEmail(String cusEmail) {
		this.cusEmail = cusEmail;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPasswordType(String passwordType) {
		this.passwordType = passwordType;
	}

	public void setVerifyNewPassword(String verifyNewPassword) {
		this.verifyNewPassword = verifyNewPassword;
	}

	/**
	 * Prints fixed literal text for the three password fields and never reads them, so the
	 * returned string holds no password the caller set.
	 */
	@Override
	public String toString() {
		return "ChangePassReqDT [currPassword=ABCD, newPassword=WXYZ, verifyNewPassword=WXYZ, passwordType="
				+ passwordType + ", cusEmail=" + cusEmail + ", otpFlag=" + otpFlag + ", toString()=" + super.toString()
				+ "]";
	}

}
