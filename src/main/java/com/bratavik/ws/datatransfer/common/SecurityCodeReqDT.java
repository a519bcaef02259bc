/*
 * Request holder that adds a single string, secCodeNum, to the fields inherited from
 * RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.common;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class SecurityCodeReqDT extends RequestCommonDT{

	private static final long serialVersionUID = 1L;
	
	private String secCodeNum;

	public String getSecCodeNum() {
		return secCodeNum;
	}

	public void setSecCodeNum(String secCodeNum) {
		this.secCodeNum = secCodeNum;
	}

	@Override
	public String toString() {
		// Appends the parent's toString output inside the brackets, so the inherited fields show
		// up in the same line.
		return "SecurityCodeReqDT [secCodeNum=" + secCodeNum + ", toString()=" + super.toString() + "]";
	}

}
