/*
 * Holds per-request client, device, credential and error details as serializable strings. Getters
 * for twelve fields replace a null with an empty string and store it back, so after the first read
 * those fields are not null. The other seven getters return the field unchanged, null included.
 * Setters assign without checks, so a null set later is turned back into an empty string by the
 * next read of a substituting field.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class CommonDT implements Serializable {

	/**
	 * Java serialization checks this id when reading an instance back, so changing it makes
	 * earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	// properties
	private String lang;

	private String clientId;

	private String customerNo;

	private String userName;

	private String braCode;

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

	private String otpPass;

	private String errorCode;

	private String errorMessage;

	/**
	 * No null substitution here, so callers can get null for braCode.
	 */
	public String getBraCode() {
		return braCode;
	}

	public String getBrand() {
		// The empty string is written to the field, so a read changes what toString prints for it
		// from null to empty.
		if (brand == null) {
			brand = new String();
		}
		return brand;
	}

	public String getChannelId() {
		if (channelId == null) {
			// Uses the literal rather than new String(); both give an empty string, the literal
			// being one shared instance.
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

	/**
	 * Like the error, function, hash and serial device getters, this returns null when nothing was
	 * set.
	 */
	public String getDeviceNotifyId() {
		return deviceNotifyId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getHashValue() {
		return hashValue;
	}

	public String getLang() {
		if (lang == null) {
			lang = new String();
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

	public void setBraCode(String braCode) {
		this.braCode = braCode;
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

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceNotifyId(String deviceNotifyId) {
		this.deviceNotifyId = deviceNotifyId;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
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

	/**
	 * Stores null as given; getPassword then yields an empty string on its next call.
	 */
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
		// Reads fields directly, so fields whose getter was never called show null;
		// super.toString() adds Object's class-name@hash form.
		return "CommonDT [lang=" + lang + ", clientId=" + clientId + ", customerNo=" + customerNo + ", userName="
				+ userName + ", braCode=" + braCode + ", channelId=" + channelId + ", password=" + password
				+ ", serialDevice=" + serialDevice + ", brand=" + brand + ", deviceName=" + deviceName + ", osRelease="
				+ osRelease + ", model=" + model + ", wsMethod=" + wsMethod + ", functionName=" + functionName
				+ ", hashValue=" + hashValue + ", deviceNotifyId=" + deviceNotifyId + ", otpPass=" + otpPass
				+ ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", toString()=" + super.toString()
				+ "]";
	}

}
