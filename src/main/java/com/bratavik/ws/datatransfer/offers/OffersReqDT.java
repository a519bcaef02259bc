/*
 * Carries a single mode string on top of what RequestCommonDT provides, with no validation of its
 * value.
 */
package com.bratavik.ws.datatransfer.offers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OffersReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String mode;

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
