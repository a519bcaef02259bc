/*
 * Response adding client profile values, namely nationality, address, phone numbers and email, to
 * ResponseCommonDT as strings exposed only through getters.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ClientProfileRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String nationalityNum;
	private String nationality;
	/**
	 * Separate from the primary nationality; either may be null when unset.
	 */
	private String secondNationality;
	private String address;
	private String telNum;
	private String mobileNum;
	/**
	 * Kept as text with no format check.
	 */
	private String userEmail;

	public String getNationalityNum() {
		return nationalityNum;
	}

	public String getNationality() {
		return nationality;
	}

	public String getSecondNationality() {
		return secondNationality;
	}

	public String getAddress() {
		return address;
	}

	public String getTelNum() {
		return telNum;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getUserEmail() {
		return userEmail;
	}

}
