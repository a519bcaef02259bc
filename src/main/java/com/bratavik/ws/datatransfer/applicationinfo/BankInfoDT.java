/*
 * A read-only contact record of five strings.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

public class BankInfoDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankInfo;
	private String email;
	private String phoneNum;
	private String tollFree;
	private String url;

	public String getBankInfo() {
		return bankInfo;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getTollFree() {
		return tollFree;
	}

	/**
	 * The getter is getURL, not getUrl, so bean tools that derive names from getters see a
	 * property called URL, not url.
	 */
	public String getURL() {
		return url;
	}

}
