package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Response to the first registration step. key starts as an empty string; all other fields start
 * as null.
 */
public class RegistrationStepOneRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String mobileNumber, otpTimeout, secCodeForTraPass, fromRegisterProcess, mobileNumberMasked, emailAdd;

	/**
	 * Callers that read key before it is set get "" instead of null. setKey can still store null.
	 */
	private String key = "";

	/**
	 * @return the emailAdd
	 */
	public String getEmailAdd() {
		return emailAdd;
	}

	/**
	 * @return the fromRegisterProcess
	 */
	public String getFromRegisterProcess() {
		return fromRegisterProcess;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the mobileNumber
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}

	/**
	 * @return the mobileNumberMasked
	 */
	public String getMobileNumberMasked() {
		return mobileNumberMasked;
	}

	/**
	 * @return the otpTimeout
	 */
	public String getOtpTimeout() {
		return otpTimeout;
	}

	/**
	 * @return the secCodeForTraPass
	 */
	public String getSecCodeForTraPass() {
		return secCodeForTraPass;
	}

	/**
	 * @param emailAdd the emailAdd to set
	 */
	public void setEmailAdd(String emailAdd) {
		this.emailAdd = emailAdd;
	}

	/**
	 * @param fromRegisterProcess the fromRegisterProcess to set
	 */
	public void setFromRegisterProcess(String fromRegisterProcess) {
		this.fromRegisterProcess = fromRegisterProcess;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		// Any value is stored as given, including null or an empty string.
		this.key = key;
	}

	/**
	 * @param mobileNumber the mobileNumber to set
	 */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * @param mobileNumberMasked the mobileNumberMasked to set
	 */
	public void setMobileNumberMasked(String mobileNumberMasked) {
		this.mobileNumberMasked = mobileNumberMasked;
	}

	/**
	 * @param otpTimeout the otpTimeout to set
	 */
	public void setOtpTimeout(String otpTimeout) {
		this.otpTimeout = otpTimeout;
	}

	/**
	 * @param secCodeForTraPass the secCodeForTraPass to set
	 */
	public void setSecCodeForTraPass(String secCodeForTraPass) {
		this.secCodeForTraPass = secCodeForTraPass;
	}

	@Override
	public String toString() {
		// The inherited response text comes first, followed by every field of this class.
		return super.toString() + "RegistrationStepOneRespDT [mobileNumber=" + mobileNumber + ", otpTimeout="
				+ otpTimeout + ", secCodeForTraPass=" + secCodeForTraPass + ", fromRegisterProcess="
				+ fromRegisterProcess + ", mobileNumberMasked=" + mobileNumberMasked + ", key=" + key + ", emailAdd="
				+ emailAdd + "]";
	}

}
