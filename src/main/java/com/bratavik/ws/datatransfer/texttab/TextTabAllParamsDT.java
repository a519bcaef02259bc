/*
 * Holds one row of four strings (tabId, currencyCode, description and tabEnt) with plain
 * accessors. It neither extends nor implements anything, and every setter stores its argument
 * unchanged, including null.
 */
package com.bratavik.ws.datatransfer.texttab;

public class TextTabAllParamsDT {

	private String tabId;
	private String currencyCode;
	private String description;
	private String tabEnt;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public String getTabEnt() {
		return tabEnt;
	}

	public String getTabId() {
		return tabId;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

}
