/*
 * Holds the error body of the add-customer call as a Jackson-bound object. It has four scalar
 * properties and a nested Errors object, all read and written through the annotated getters and
 * setters. When serialized, any null property is left out and the rest are written in the order
 * type, title, status, traceId, errors.
 */
package com.bratavik.ws.datatransfer.HBP.KYC;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "type", "title", "status", "traceId", "errors" })
public class AddCustomerErrRespDT {

	// The same JSON name sits on each field and on both of its accessors, so Jackson treats them
	// as one property instead of two conflicting ones.
	@JsonProperty("type")
	private java.lang.String type;
	@JsonProperty("title")
	private java.lang.String title;
	@JsonProperty("status")
	private java.lang.Integer status;
	@JsonProperty("traceId")
	private java.lang.String traceId;
	@JsonProperty("errors")
	private Errors errors;

	@JsonProperty("errors")
	public Errors getErrors() {
		return errors;
	}

	@JsonProperty("status")
	public java.lang.Integer getStatus() {
		return status;
	}

	@JsonProperty("title")
	public java.lang.String getTitle() {
		return title;
	}

	@JsonProperty("traceId")
	public java.lang.String getTraceId() {
		return traceId;
	}

	@JsonProperty("type")
	public java.lang.String getType() {
		return type;
	}

	@JsonProperty("errors")
	public void setErrors(Errors errors) {
		this.errors = errors;
	}

	@JsonProperty("status")
	public void setStatus(java.lang.Integer status) {
		this.status = status;
	}

	@JsonProperty("title")
	public void setTitle(java.lang.String title) {
		this.title = title;
	}

	@JsonProperty("traceId")
	public void setTraceId(java.lang.String traceId) {
		this.traceId = traceId;
	}

	@JsonProperty("type")
	public void setType(java.lang.String type) {
		this.type = type;
	}

	@Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		// The prefix is the class name plus the identity hash in hex, so two instances with equal
		// fields still print differently.
		sb.append(AddCustomerErrRespDT.class.getName()).append('@').append(java.lang.Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("type");
		sb.append('=');
		// A null field prints as <null> rather than being skipped, so the text names all five
		// fields every time.
		sb.append(((this.type == null) ? "<null>" : this.type));
		sb.append(',');
		sb.append("title");
		sb.append('=');
		sb.append(((this.title == null) ? "<null>" : this.title));
		sb.append(',');
		sb.append("status");
		sb.append('=');
		sb.append(((this.status == null) ? "<null>" : this.status));
		sb.append(',');
		sb.append("traceId");
		sb.append('=');
		sb.append(((this.traceId == null) ? "<null>" : this.traceId));
		sb.append(',');
		sb.append("errors");
		sb.append('=');
		sb.append(((this.errors == null) ? "<null>" : this.errors));
		sb.append(',');
		// A comma is appended after the last field unconditionally, so this test always matches
		// here and the comma becomes the closing bracket instead of leaving ",]".
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
