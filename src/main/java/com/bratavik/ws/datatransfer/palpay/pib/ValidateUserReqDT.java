/*
 * User-validation request adding a company code, mobile number, option string, notify-to-source
 * value and OTP type to the inherited request fields; every setter stores its value as given, null
 * included.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ValidateUserReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String companyCode;
	private String mobileNo;
	private String strOptions;
	private String notToSource;
	private String otpType;

	public String getCompanyCode() {
		return companyCode;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getNotToSource() {
		return notToSource;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getStrOptions() {
		return strOptions;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setNotToSource(String notToSource) {
		this.notToSource = notToSource;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setStrOptions(String strOptions) {
		this.strOptions = strOptions;
	}

	@Override
	public String toString() {
		// Puts the parent's text first with no separator, then this class's fields in declaration
		// order.
		return super.toString() + "ValidateUserReqDT [companyCode=" + companyCode + ", mobileNo=" + mobileNo
				+ ", strOptions=" + strOptions + ", notToSource=" + notToSource + ", otpType=" + otpType + "]";
	}

}
