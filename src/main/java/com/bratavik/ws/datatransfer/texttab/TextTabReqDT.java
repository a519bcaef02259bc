/*
 * Request holder extending RequestCommonDT with a single tabId string, unchecked and null until
 * set.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TextTabReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String tabId;

	public String getTabId() {
		return tabId;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

}
