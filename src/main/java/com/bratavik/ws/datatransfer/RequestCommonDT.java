/*
 * Carries the fields shared by incoming requests: language, client and customer numbers, login
 * details, channel, device description, and the method and function being called. Most getters
 * replace a null field with an empty string, or with "1" for lang, and store that value back, so
 * reading a field changes what toString later shows for it. Setters store values unchanged except
 * setDeviceName, which shortens long input. The class is Serializable, and subclasses such as
 * RegulationsVerificationRequest inherit all of this state.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String lang;
	private String clientId;
	private String customerNo;
	private String userName;
	private String channelId;
	private String password;
	private String serialDevice;
	private String brand;
	private String deviceName;
	private String osRelease;
	private String model;
	private String wsMethod;
	private String functionName;
	private String hashValue;
	private String deviceNotifyId;
	private String genFieldtoken;
	private String otpPass;

	/**
	 * This getter and the ones that follow default lazily. new String() is an empty string equal
	 * to "", and writing it back into the field means later reads and toString see "" instead of
	 * null.
	 */
	public String getBrand() {
		if (brand == null) {
			brand = new String();
		}

		return brand;
	}

	public String getChannelId() {
		if (channelId == null) {
			channelId = "";
		}

		return channelId;
	}

	public String getClientId() {

		if (clientId == null) {
			clientId = new String();
		}

		return clientId;
	}

	public String getCustomerNo() {
		if (customerNo == null) {
			customerNo = new String();

		}
		return customerNo;
	}

	public String getDeviceName() {
		if (deviceName == null) {
			deviceName = new String();
		}

		return deviceName;
	}

	public String getDeviceNotifyId() {
		if (deviceNotifyId == null) {
			deviceNotifyId = new String();
		}
		return deviceNotifyId;
	}

	public String getFunctionName() {
		if (functionName == null) {
			functionName = new String();
		}
		return functionName;
	}

	/**
	 * No null check here, so this returns null if the value was never set. The field is also left
	 * out of toString.
	 */
	public String getGenFieldtoken() {
		return genFieldtoken;
	}

	public String getHashValue() {
		if (osRelease == null) {
			osRelease = new String();
		}
		return hashValue;
	}

	/**
	 * Defaults to "1" rather than "". A request that arrives without a language reads as "1", and
	 * after that first read it prints lang=1.
	 */
	public String getLang() {
		if (lang == null) {
			lang = "1";

		}
		return lang;
	}

	public String getModel() {
		if (model == null) {
			model = new String();
		}
		return model;
	}

	public String getOsRelease() {
		if (osRelease == null) {
			osRelease = new String();
		}

		return osRelease;

	}

	/**
	 * Defaults to "" like most fields. The value never appears in toString, and the password is
	 * printed only as asterisks.
	 */
	public String getOtpPass() {
		if (otpPass == null) {
			otpPass = new String();

		}

		return otpPass;
	}

	public String getPassword() {
		if (password == null) {
			password = new String();
		}

		return password;
	}

	public String getSerialDevice() {

		if (serialDevice == null) {
			serialDevice = new String();
		}
		return serialDevice;
	}

	public String getUserName() {
		if (userName == null) {
			userName = new String();
		}
		return userName;
	}

	public String getWsMethod() {
		if (wsMethod == null) {
			wsMethod = new String();
		}
		return wsMethod;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	// Device names are cut to at most 100 characters.
	public void setDeviceName(String value) {
		// Example: a 130-character name keeps characters 0 to 99, and a 100-character name is kept
		// whole. A null argument throws NullPointerException at value.length() instead of being
		// stored.
		deviceName = value.length() > 100 ? value.substring(0, 100) : value;
	}

	public void setDeviceNotifyId(String deviceNotifyId) {
		this.deviceNotifyId = deviceNotifyId;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setGenFieldtoken(String genFieldtoken) {
		this.genFieldtoken = genFieldtoken;
	}

	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOsRelease(String osRelease) {
		this.osRelease = osRelease;
	}

	public void setOtpPass(String otpPass) {
		this.otpPass = otpPass;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSerialDevice(String serialDevice) {
		this.serialDevice = serialDevice;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWsMethod(String wsMethod) {
		this.wsMethod = wsMethod;
	}

	@Override
	public String toString() {
		// Reads the fields directly, not through the getters. So a field that was never set and
		// never read prints as "null", while one read through its getter prints empty. The
		// password is masked, and genFieldtoken and otpPass are omitted.
		return "RequestCommonDT [lang=" + lang + ", clientId=" + clientId + ", customerNo=" + customerNo + ", userName="
				+ userName + ", channelId=" + channelId + ", password=****, serialDevice=" + serialDevice
				+ ", brand=" + brand + ", deviceName=" + deviceName + ", osRelease=" + osRelease + ", model=" + model
				+ ", wsMethod=" + wsMethod + ", functionName=" + functionName + ", hashValue=" + hashValue
				+ ", deviceNotifyId=" + deviceNotifyId + "]";
	}

}
