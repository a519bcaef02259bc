/*
 * A code and description pair. Only desc has a setter, so callers can relabel an entry but never
 * change its code.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcDeno implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
