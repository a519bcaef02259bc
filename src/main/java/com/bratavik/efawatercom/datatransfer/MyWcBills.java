/*
 * A serializable, read-only biller entry of five strings with getters only and no setters. Values
 * arrive through deserialization and are null when absent.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcBills implements Serializable {

	private static final long serialVersionUID = 1L;

	private String billerCode;
	private String billerDesc;
	private String billingNo;
	private String nickname;
	private String serviceType;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getNickname() {
		return nickname;
	}

	public String getServiceType() {
		return serviceType;
	}
}
