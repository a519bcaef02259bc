/*
 * Holds a description and a tabEng string with plain accessors, with no supertype or interface.
 */
package com.bratavik.ws.datatransfer.texttab;

public class TextTabDT {

	private String description;
	private String tabEng;

	public String getDescription() {
		return description;
	}

	public String getTabEng() {
		return tabEng;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEng(String tabEng) {
		this.tabEng = tabEng;
	}

}
