/*
 * A response that adds a single text string, returned as received or null.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class InformationRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

}
