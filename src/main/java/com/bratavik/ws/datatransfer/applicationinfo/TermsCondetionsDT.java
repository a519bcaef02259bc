/*
 * Holds one read-only text string, null unless deserialization fills it.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

public class TermsCondetionsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

}
