/*
 * Carries one ibanBbanNum string as a request, starting it as an empty string rather than null;
 * toString appends it after the superclass text.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CheckIbanRequest extends RequestCommonDT{

	private static final long serialVersionUID = 1L;
	
	private String ibanBbanNum = "";

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	@Override
	public String toString() {
		return super.toString()+"CheckIbanRequest [ibanBbanNum=" + ibanBbanNum + "]";
	}

}
