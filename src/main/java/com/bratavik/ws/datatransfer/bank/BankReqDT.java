/*
 * A request carrying four filter strings: benfType, braCode, countryCode and bankCode. Each is set
 * through a setter and never read back here, and any left unset stay null.
 */
package com.bratavik.ws.datatransfer.bank;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BankReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String benfType;
	private String braCode;
	private String countryCode;
	private String bankCode;

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

}
