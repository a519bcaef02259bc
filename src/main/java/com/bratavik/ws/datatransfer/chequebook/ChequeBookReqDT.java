/*
 * Request adding an account number and traPassword to RequestCommonDT; both are set here and
 * neither has a getter.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeBookReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	/**
	 * Stored as the given string, unchecked.
	 */
	private String traPassword;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

}
