/*
 * A read-only bank entry of bankCode, bankName and address strings, each null unless
 * deserialization fills it.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

public class BankDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankCode;
	private String bankName;
	private String address;

	public String getBankCode() {
		return bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getAddress() {
		return address;
	}

}
