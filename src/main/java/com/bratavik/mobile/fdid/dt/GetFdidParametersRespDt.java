/*
 * Carries a parameter response read by Gson from JSON: six string settings under the keys
 * enableDisableFdid, fdidOper, timeOut, sleepTime, loginPar and updCusInfo, on top of the fields
 * of ResponseCommonDT. A static, synchronized holder keeps one shared copy: setInstance stores a
 * response, and getInstance hands it back to any caller, creating an empty one if none was set.
 * toString prints the six settings for logging.
 */
package com.bratavik.mobile.fdid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFdidParametersRespDt extends ResponseCommonDT {
	private static final long serialVersionUID = 2835739723636409013L;
	@Expose
	@SerializedName(value = "enableDisableFdid") 
	private String enableDisableFdid;
	@Expose
	@SerializedName(value = "fdidOper") 
	private String fdidOper;
	/**
	 * Kept as text even though it holds a time setting; code that needs a number must parse it and
	 * deal with null or non-numeric input.
	 */
	@Expose
	@SerializedName(value = "timeOut") 
	private String timeOut;
	
	
	@Expose
	@SerializedName(value = "sleepTime") 
	private String sleepTime;
	
	@Expose
	@SerializedName(value = "loginPar") 
	private String loginPar;
	
	@Expose
	@SerializedName(value = "updCusInfo") 
	private String updCusInfo;
	
	/**
	 * Shared copy for the whole class; because it is static, it is left out of both Java
	 * serialization and Gson output of the response.
	 */
	private static GetFdidParametersRespDt instance;

	/**
	 * Synchronized so two threads calling at once cannot each create a separate empty object; with
	 * nothing set, callers get an instance whose six settings are null.
	 */
	public static synchronized GetFdidParametersRespDt getInstance() {

		if (instance  == null)
		  	instance = new GetFdidParametersRespDt();
		
		return instance;

	}
	
	/**
	 * Replaces the shared copy outright; passing null clears it, so the next getInstance returns a
	 * new empty object rather than the old values.
	 */
	public static synchronized void setInstance(GetFdidParametersRespDt instance) {
		GetFdidParametersRespDt.instance = instance;
	}
	
	public String getEnableDisableFdid() {
		return enableDisableFdid;
	}
	public String getFdidOper() {
		return fdidOper;
	}
	public String getLoginPar() {
		return loginPar;
	}
	public String getSleepTime() {
		return sleepTime;
	}
	public String getTimeOut() {
		return timeOut;
	}
	public String getUpdCusInfo() {
		return updCusInfo;
	}
	public void setEnableDisableFdid(String enableDisableFdid) {
		this.enableDisableFdid = enableDisableFdid;
	}
	public void setFdidOper(String fdidOper) {
		this.fdidOper = fdidOper;
	}
	public void setLoginPar(String loginPar) {
		this.loginPar = loginPar;
	}
	public void setSleepTime(String sleepTime) {
		this.sleepTime = sleepTime;
	}
	public void setTimeOut(String timeOut) {
		this.timeOut = timeOut;
	}
	public void setUpdCusInfo(String updCusInfo) {
		this.updCusInfo = updCusInfo;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(GetFdidParametersRespDt.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("enableDisableFdid");
		builder.append('=');
		builder.append(((this.enableDisableFdid == null) ? "<null>" : this.enableDisableFdid));
		builder.append(',');
		builder.append("fdidOper");
		builder.append('=');
		builder.append(((this.fdidOper == null) ? "<null>" : this.fdidOper));
		builder.append(',');
		builder.append("timeOut");
		builder.append('=');
		builder.append(((this.timeOut == null) ? "<null>" : this.timeOut));
		builder.append(',');
		builder.append("sleepTime");
		builder.append('=');
		builder.append(((this.sleepTime == null) ? "<null>" : this.sleepTime));
		builder.append(',');
		builder.append("loginPar");
		builder.append('=');
		builder.append(((this.loginPar == null) ? "<null>" : this.loginPar));
		builder.append(',');
		builder.append("updCusInfo");
		builder.append('=');
		builder.append(((this.updCusInfo == null) ? "<null>" : this.updCusInfo));
		builder.append(',');
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

}
