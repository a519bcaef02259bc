/*
 * A read-only triple of code, description and logo strings. Each stays null until deserialization
 * fills it.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcEnum implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;
	private String logo;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getLogo() {
		return logo;
	}
}
