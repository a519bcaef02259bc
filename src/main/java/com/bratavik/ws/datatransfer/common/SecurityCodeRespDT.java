/*
 * Response adding one read-only string value to ResponseCommonDT; no setter is declared.
 */
package com.bratavik.ws.datatransfer.common;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class SecurityCodeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String valueSecCode;

	public String getValueSecCode() {
		return valueSecCode;
	}

}
