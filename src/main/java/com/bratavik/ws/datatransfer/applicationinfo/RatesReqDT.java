/*
 * A request carrying dataMode and curCode strings. Both are set through setters only and have no
 * getters.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RatesReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String dataMode;
	private String curCode;

	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

}
