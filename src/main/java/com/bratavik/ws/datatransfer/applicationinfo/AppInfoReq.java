/*
 * A request carrying one dataMode string. Its setter accepts any value, null included.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class AppInfoReq extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String dataMode;

	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}

}
