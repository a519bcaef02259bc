package com.bratavik.pibbp.beans;

import java.io.Serializable;

public class Field implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fieldCode;
	private String fieldTitleAr;
	private String fieldTitleEn;
	private String regex;

	public String getFieldCode() {
		return fieldCode;
	}

	public String getFieldTitleAr() {
		return fieldTitleAr;
	}

	public String getFieldTitleEn() {
		return fieldTitleEn;
	}

	public String getRegex() {
		return regex;
	}
}
