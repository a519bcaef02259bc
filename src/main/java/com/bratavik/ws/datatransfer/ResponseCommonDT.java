/*
 * Holds a result code and message plus two extra string fields for a reply. The no-argument
 * constructor yields code "0" with an empty message, and getErrorMessage turns a null message into
 * "".
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class ResponseCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;

	private String errorCode;
	private String errorMessage;
	private String fieldNo = "";
	private String dateNo = "";

	public ResponseCommonDT() {
		// Delegates to the two-argument constructor, so a default response has errorCode "0" and
		// errorMessage "".
		this("0", "");
	}

	/**
	 * fieldNo and dateNo still start as "" from their initializers, whichever constructor runs.
	 * errorCode may be null if null is passed in.
	 */
	public ResponseCommonDT(String errorCode, String errMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errMessage;
	}

	public String getDateNo() {
		return dateNo;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		// A null message, whether from the constructor or from setErrorMessage(null), is replaced
		// by "" and stored, so toString shows it empty afterward.
		if (errorMessage == null) {
			errorMessage = new String();
		}
		return errorMessage;
	}

	public String getFieldNo() {
		return fieldNo;
	}

	public void setDateNo(String dateNo) {
		this.dateNo = dateNo;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setFieldNo(String fieldNo) {
		this.fieldNo = fieldNo;
	}

	@Override
	public String toString() {
		return "ResponseCommonDT [errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", fieldNo=" + fieldNo
				+ ", dateNo=" + dateNo + "]";
	}

}
