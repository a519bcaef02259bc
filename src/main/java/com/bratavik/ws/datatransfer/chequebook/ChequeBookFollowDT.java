/*
 * Serializable read-only record of an account, request date, source and status, all strings with
 * getters only.
 */
package com.bratavik.ws.datatransfer.chequebook;

import java.io.Serializable;

public class ChequeBookFollowDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountNum;
	/**
	 * Raw text; no date parsing happens here.
	 */
	private String requestDate;
	private String requestSource;
	private String status;

	public String getAccountNum() {
		return accountNum;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getRequestSource() {
		return requestSource;
	}

	public String getStatus() {
		return status;
	}

}
