/*
 * Response adding two read-only strings, globalPar and textMsg, to ResponseCommonDT, with no
 * setters.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ChackTraPassRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String globalPar;
	private String textMsg;

	public String getGlobalPar() {
		return globalPar;
	}

	public String getTextMsg() {
		return textMsg;
	}

}
