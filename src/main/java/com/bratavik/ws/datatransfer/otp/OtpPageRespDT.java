/*
 * Response holder extending ResponseCommonDT with two mask strings and three boolean flags. The
 * flags are primitives, so a response that never calls their setters reports false for all three
 * rather than null.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OtpPageRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored exactly as given; this class applies no masking to the text itself.
	 */
	private String mailAddressMask;
	private String mobileNumberMask;
	private boolean mailFlag;
	private boolean mobileFlag;
	private boolean otpPageFlag;

	public String getMailAddressMask() {
		return mailAddressMask;
	}

	public String getMobileNumberMask() {
		return mobileNumberMask;
	}

	public boolean isMailFlag() {
		return mailFlag;
	}

	public boolean isMobileFlag() {
		return mobileFlag;
	}

	public boolean isOtpPageFlag() {
		return otpPageFlag;
	}

	public void setMailAddressMask(String mailAddressMask) {
		this.mailAddressMask = mailAddressMask;
	}

	public void setMailFlag(boolean mailFlag) {
		this.mailFlag = mailFlag;
	}

	public void setMobileFlag(boolean mobileFlag) {
		this.mobileFlag = mobileFlag;
	}

	public void setMobileNumberMask(String mobileNumberMask) {
		this.mobileNumberMask = mobileNumberMask;
	}

	public void setOtpPageFlag(boolean otpPageFlag) {
		this.otpPageFlag = otpPageFlag;
	}

}
