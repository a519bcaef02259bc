/*
 * Common request envelope for prepaid calls, serialised with Gson: device and client
 * identification, credentials, language, method names, branch and customer number. Every field
 * carries @Expose and an @SerializedName equal to its own name. The JSON keys therefore stay fixed
 * if a field is renamed, and the fields are kept when Gson is built to drop unexposed fields. Only
 * setDeviceName changes its input; every other setter stores the value as given.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonReqDt {
	
	@SerializedName("brand")
	@Expose
	private String brand ;
	@Expose
	@SerializedName("channelId")
	private String channelId ;
	@Expose
	@SerializedName("clientId")
	private String clientId;
	@SerializedName("deviceName")
	@Expose
	private String deviceName;
	@SerializedName("hashValue")
	@Expose
	private String  hashValue ;
	@Expose
	@SerializedName("lang")
	private String lang ;
	@SerializedName("model")
	@Expose
	private String model ;
	@Expose
	@SerializedName("osRelease")
	private String osRelease ;
	@SerializedName("password")
	@Expose
	private String password ;
	@SerializedName("serialDevice")
	@Expose
	private String serialDevice ;
	@Expose
	@SerializedName("wsMethod")
	private String wsMethod ;
	@SerializedName("branchCode")
	@Expose
	private String branchCode ;
	@SerializedName("customerNo")
	@Expose
	private String customerNo ;
	@SerializedName("funName")
	@Expose
	private String funName ;
	
	/**
	 * Explicit no-argument constructor; Gson uses a no-args constructor when one exists, and
	 * callers fill the object through the setters.
	 */
	public CommonReqDt() {
		
	}
	public String getBranchCode () {
		 return branchCode;
	}
	public String getBrand () {
		 return brand;
	}
	public String getChannelId () {
		 return channelId;
	}
	public String getClientId () {
		 return clientId;
	}
	public String getCustomerNo () {
		 return customerNo;
	}
	public String getDeviceName () {
		 return deviceName;
	}
	public String getFunName () {
		 return funName;
	}
	public String getHashValue () {
		 return hashValue;
	}
	public String getLang () {
		 return lang;
	}
	public String getModel () {
		 return model;
	}
	public String getOsRelease () {
		 return osRelease;
	}
	public String getPassword () {
		 return password;
	}
	public String getSerialDevice () {
		 return serialDevice;
	}
	public String getWsMethod () {
		 return wsMethod;
	}
	
	public void setBranchCode (String branchCode ) {
		this.branchCode = branchCode;
	}
	public void setBrand (String brand ) {
		this.brand = brand;
	}
	public void setChannelId (String channelId ) {
		this.channelId = channelId;
	}
	public void setClientId (String clientId ) {
		this.clientId = clientId;
	}
	public void setCustomerNo (String customerNo ) {
		this.customerNo = customerNo;
	}
	/**
	 * Keeps the first 100 chars: a 150-char name keeps indexes 0 to 99, while a 100-char name is
	 * stored unchanged. Length counts UTF-16 units, so a supplementary character straddling index
	 * 100 is split. A null argument throws NullPointerException from length() before anything is
	 * stored.
	 */
	public void setDeviceName (String deviceName ) {
		
		// Device name is limited to 100 characters
		if (deviceName.length() > 100) deviceName =  deviceName.substring(0, 100); 
		this.deviceName = deviceName;
	}
	public void setFunName (String funName ) {
		this.funName = funName;
	}
	public void setHashValue (String hashValue ) {
		this.hashValue = hashValue;
	}
	public void setLang (String lang ) {
		this.lang = lang;
	}
	public void setModel (String model ) {
		this.model = model;
	}
	public void setOsRelease (String osRelease ) {
		this.osRelease = osRelease;
	}
	public void setPassword (String password ) {
		this.password = password;
	}
	public void setSerialDevice (String serialDevice ) {
		this.serialDevice = serialDevice;
	}
	public void setWsMethod (String wsMethod ) {
		this.wsMethod = wsMethod;
	}
	

	@Override
	public String toString() {
		// Prints every field in declaration order, each in single quotes, with password and
		// hashValue written out as stored.
		return "CommonReqDt{" +
				"brand='" + brand + '\'' +
				", channelId='" + channelId + '\'' +
				", clientId='" + clientId + '\'' +
				", deviceName='" + deviceName + '\'' +
				", hashValue='" + hashValue + '\'' +
				", lang='" + lang + '\'' +
				", model='" + model + '\'' +
				", osRelease='" + osRelease + '\'' +
				", password='" + password + '\'' +
				", serialDevice='" + serialDevice + '\'' +
				", wsMethod='" + wsMethod + '\'' +
				", branchCode='" + branchCode + '\'' +
				", customerNo='" + customerNo + '\'' +
				", funName='" + funName + '\'' +
				'}';
	}
}
