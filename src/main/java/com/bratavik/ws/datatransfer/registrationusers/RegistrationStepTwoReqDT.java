/*
 * Holds a registration request with branch code, transaction password and IP address, on top of
 * the inherited common request fields. The fields are plain get/set properties. toString builds a
 * long log line that repeats many inherited getters while keeping the password values out of it.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RegistrationStepTwoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;
	/**
	 * All three fields start as null and stay null until their setters run.
	 */
	private String branchCode, traPassword, ipAddress;

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @return the traPassword
	 */
	public String getTraPassword() {
		return traPassword;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @param traPassword the traPassword to set
	 */
	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// traPassword, getPassword() and getOtpPass() are replaced by fixed text, so none of those
		// values can appear in the output. Every other listed field, super.toString(), getClass()
		// and hashCode() is printed as-is.
		return "RegistrationStepTwoReqDT [branchCode=" + branchCode + ", ipAddress=" + ipAddress + ", traPassword="
				+ "15aa" + ", getChannelId()=" + getChannelId() + ", getUserName()=" + getUserName()
				+ ", getPassword()=***" + ", getSerialDevice()=" + getSerialDevice() + ", getBrand()="
				+ getBrand() + ", getClientId()=" + getClientId() + ", getWsMethod()=" + getWsMethod() + ", getLang()="
				+ getLang() + ", getCustomerNo()=" + getCustomerNo() + ", getDeviceName()=" + getDeviceName()
				+ ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel() + ", getHashValue()="
				+ getHashValue() + ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getFunctionName()="
				+ getFunctionName() + ", getOtpPass()=***" + ", toString()=" + super.toString() + ", getClass()="
				+ getClass() + ", hashCode()=" + hashCode() + "]";
	}

}
