/*
 * Holds qustion and answer strings, both read-only and null until deserialization fills them.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

public class FAQsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String qustion;
	private String answer;

	public String getQustion() {
		return qustion;
	}

	public String getAnswer() {
		return answer;
	}

}
