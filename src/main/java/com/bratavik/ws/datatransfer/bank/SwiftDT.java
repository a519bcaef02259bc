/*
 * An entry of braCode, swiftCode and braName strings. Only braName has a setter, so callers can
 * replace the displayed name but not the codes.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

public class SwiftDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String braCode;
	private String swiftCode;
	private String braName;

	public String getBraCode() {
		return braCode;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

	public String getBraName() {
		return braName;
	}

	public void setBraName(String braName) {
		this.braName = braName;
	}

}
