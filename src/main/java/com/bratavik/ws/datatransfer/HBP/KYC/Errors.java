/*
 * Carries field-level validation messages from an error response, and AddCustomerErrRespDT nests
 * it under "errors". Its one property is keyed by the JSON path expression
 * $.online_Data_OP.naT_NUM and holds a list of message strings. A null list is omitted when
 * serialized.
 */
package com.bratavik.ws.datatransfer.HBP.KYC;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "$.online_Data_OP.naT_NUM" })
public class Errors {

	// Jackson binds by the annotated key, not the Java name; the $ in the identifier is legal Java
	// and only mirrors the path-style key.
	@JsonProperty("$.online_Data_OP.naT_NUM")
	private List<java.lang.String> $OnlineDataOPNaTNUM;

	@JsonProperty("$.online_Data_OP.naT_NUM")
	public List<java.lang.String> get$OnlineDataOPNaTNUM() {
		return $OnlineDataOPNaTNUM;
	}

	@JsonProperty("$.online_Data_OP.naT_NUM")
	public void set$OnlineDataOPNaTNUM(List<java.lang.String> $OnlineDataOPNaTNUM) {
		this.$OnlineDataOPNaTNUM = $OnlineDataOPNaTNUM;
	}

	@Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append(Errors.class.getName()).append('@').append(java.lang.Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("$OnlineDataOPNaTNUM");
		sb.append('=');
		// A null list prints as <null>; otherwise the list's own toString supplies the text.
		sb.append(((this.$OnlineDataOPNaTNUM == null) ? "<null>" : this.$OnlineDataOPNaTNUM));
		sb.append(',');
		// The trailing comma from the single field is always present, so it is replaced by the
		// closing bracket.
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
