/*
 * Response adding a commission string and a boolean flag to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ChequeBookFeesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String commission;
	/**
	 * Primitive, so it reads false until it is assigned.
	 */
	private boolean otpFlag;

	public String getCommission() {
		return commission;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

}
