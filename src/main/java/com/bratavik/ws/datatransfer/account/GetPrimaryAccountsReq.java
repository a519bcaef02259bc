/*
 * A request for primary accounts that adds three string parameters, currTextTab, ledgTextTab and
 * isoCurrCode, to what it inherits from RequestCommonDT. Each starts as an empty string, so an
 * unset parameter reads back as "" rather than null unless a setter stores null.
 */
package com.bratavik.ws.datatransfer.account;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class GetPrimaryAccountsReq extends RequestCommonDT {

	private String currTextTab="";
	private String ledgTextTab="";
	private String isoCurrCode="";

	public String getCurrTextTab() {
		return currTextTab;
	}

	public String getIsoCurrCode() {
		return isoCurrCode;
	}

	public String getLedgTextTab() {
		return ledgTextTab;
	}

	public void setCurrTextTab(String currTextTab) {
		this.currTextTab = currTextTab;
	}

	public void setIsoCurrCode(String isoCurrCode) {
		this.isoCurrCode = isoCurrCode;
	}

	public void setLedgTextTab(String ledgTextTab) {
		this.ledgTextTab = ledgTextTab;
	}

	@Override
	public String toString() {
		// The parent's text comes first with no separator, so the two parts run together.
		return super.toString() + "GetPrimaryAccountsReq [currTextTab=" + currTextTab + ", ledgTextTab=" + ledgTextTab
				+ ", isoCurrCode=" + isoCurrCode + "]";
	}

}
