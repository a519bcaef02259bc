/*
 * Holds the reply to an alias deletion as Gson reads it: a type, an error code and message, a
 * request id, a timestamp and a list of RemovalResponse entries. The timestamp stays an unparsed
 * String. toString builds a bracketed field list by hand and substitutes <null> for missing
 * values.
 */
package com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeleteAliasRespDT implements Serializable {

    /**
     * Explicit, so serialized instances remain loadable after compatible changes such as adding a
     * field.
     */
    private static final long serialVersionUID = -7009260570887430734L;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    @Expose
    @SerializedName("reqId")
    private String reqId;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * No initializer, so it is null when the JSON lacks removalResponse; when present, the list
     * prints through each RemovalResponse's own toString.
     */
    @Expose
    @SerializedName("removalResponse")
    private List<RemovalResponse> removalResponse;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public List<RemovalResponse> getRemovalResponse() {
		return removalResponse;
	}

	public String getReqId() {
		return reqId;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getType() {
		return type;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setRemovalResponse(List<RemovalResponse> removalResponse) {
		this.removalResponse = removalResponse;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Uses System.identityHashCode, so two instances with equal fields print different hashes.
		builder.append(DeleteAliasRespDT.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		builder.append("type");
		builder.append('=');
		builder.append(((this.type == null) ? "<null>" : this.type));
		builder.append(',');
		builder.append("errorCode");
		builder.append('=');
		builder.append(((this.errorCode == null) ? "<null>" : this.errorCode));
		builder.append(',');
		builder.append("errorMessage");
		builder.append('=');
		builder.append(((this.errorMessage == null) ? "<null>" : this.errorMessage));
		builder.append(',');
		// Fields print in the order type, errorCode, errorMessage, removalResponse, reqId,
		// timestamp, which is not the declaration order.
		builder.append("removalResponse");
		builder.append('=');
		builder.append(((this.removalResponse == null) ? "<null>" : this.removalResponse));
		builder.append(',');
		builder.append("reqId");
		builder.append('=');
		builder.append(((this.reqId == null) ? "<null>" : this.reqId));
		builder.append(',');
		builder.append("timestamp");
		builder.append('=');
		builder.append(((this.timestamp == null) ? "<null>" : this.timestamp));
		builder.append(',');
		// Every field ends with a comma, and the last one is swapped for ']'; e.g. with only
		// errorCode set to 00 the result is
		// ...DeleteAliasRespDT@<hash>[type=<null>,errorCode=00,errorMessage=<null>,removalResponse=<null>,reqId=<null>,timestamp=<null>].
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
}
