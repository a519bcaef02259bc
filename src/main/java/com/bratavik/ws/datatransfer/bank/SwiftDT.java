package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

public class SwiftDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String braCode;
	private String braName;
	private String swiftCode;

	public String getBraCode() {
		return braCode;
	}

	public String getBraName() {
		return braName;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

}
