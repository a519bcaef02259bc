/*
 * Extends the common response with an OTP flag and a user auth level, both set and read through
 * plain accessors.
 */
package com.bratavik.ws.datatransfer.changepassword;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PassValidationRespDT extends ResponseCommonDT {
	
	private static final long serialVersionUID = 1L;

	private boolean otpFlag;
	/**
	 * Starts as an empty string, so getUserAuthLevel returns non-null unless setUserAuthLevel is
	 * given null.
	 */
	private String userAuthLevel="";
	
	public String getUserAuthLevel() {
		return userAuthLevel;
	}
	public boolean isOtpFlag() {
		return otpFlag;
	}
	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}
	public void setUserAuthLevel(String userAuthLevel) {
		this.userAuthLevel = userAuthLevel;
	}
	
	/**
	 * The inherited text comes first, then a line break, then this class's two fields.
	 */
	@Override
    public String toString() {
        return super.toString()+
        "\nPassValidationRespDT [otpFlag="+otpFlag+",userAuthLevel="+userAuthLevel+"]";
    }
	
}
