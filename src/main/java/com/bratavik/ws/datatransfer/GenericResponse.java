/*
 * Wraps a typed payload with an error code, an error message and token, serial number and
 * validation code strings for a response.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class GenericResponse<T> implements Serializable {

	private String errorCode;

	private String errorMessage;

	/**
	 * Starts as an empty string, unlike serialNumber and validationCode which start null; neither
	 * constructor changes it.
	 */
	private String tokenKey = "";

	private String serialNumber;

	private String validationCode;

	private T responseData;

	public GenericResponse() {
		// A default response has error code "0", an empty message and no payload.
		this("0", "", null);
	}

	/**
	 * Only the three given fields are set; tokenKey keeps its empty-string default and the other
	 * two strings stay null.
	 */
	public GenericResponse(final String errorCode, final String errorMessage, T responseData) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.responseData = responseData;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public T getResponseData() {
		return responseData;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setResponseData(T responseData) {
		this.responseData = responseData;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// responseData prints through its own toString, or as null when absent.
		return "GenericResponse [responseData=" + responseData + ", errorCode=" + errorCode + ", errorMessage="
				+ errorMessage + ", tokenKey=" + tokenKey + ", serialNumber=" + serialNumber + ", validationCode="
				+ validationCode + "]";
	}

}
