/*
 * Holds a reply read by Jackson, mapping the keys ReferenceID, StatusCode and StatusMessage onto
 * three text fields that are returned as received.
 */
package com.bratavik.ws.datatransfer.bsm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OverbookingTransactionRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Marked not required, as StatusMessage is; if the key is absent from the reply, the field
	 * stays null.
	 */
	@JsonProperty(required = false, value = "ReferenceID")
	private String referenceID;

	@JsonProperty("StatusCode")
	private String statusCode;

	@JsonProperty(required = false, value = "StatusMessage")
	private String statusMessage;

	@JsonProperty("ReferenceID")
	public String getReferenceID() {
		return referenceID;
	}

	@JsonProperty("StatusCode")
	public String getStatusCode() {
		return statusCode;
	}

	@JsonProperty("StatusMessage")
	public String getStatusMessage() {
		return statusMessage;
	}

	@JsonProperty("ReferenceID")
	public void setReferenceID(String referenceID) {
		this.referenceID = referenceID;
	}

	@JsonProperty("StatusCode")
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	@JsonProperty("StatusMessage")
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	/**
	 * Unlike the request class, the inherited toString is not appended, so only these three values
	 * appear, each printed as null when unset.
	 */
	@Override
	public String toString() {
		return "OverbookingTransactionRespDT [referenceID=" + referenceID + ", statusCode=" + statusCode
				+ ", statusMessage=" + statusMessage + "]";
	}

}
