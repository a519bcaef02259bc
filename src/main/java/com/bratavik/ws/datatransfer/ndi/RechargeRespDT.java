/*
 * Holds the result of a recharge as read from or written to JSON, on top of the shared response
 * fields of ResponseCommonDT: a success flag, a numeric code and a transaction id, plus optional
 * bank and transaction details. Null fields are left out when written, and status, code and
 * transactionId are written first in that order. toString prints all fields and the parent's text.
 */
package com.bratavik.ws.datatransfer.ndi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "status", "code", "transactionId" })
public class RechargeRespDT extends ResponseCommonDT {
    // The optional details are absent from a response unless set; when present they are written
    // after the three ordered fields.
    @JsonProperty(required = false, value = "bankUserName")
    private String bankUserName;
    @JsonProperty(required = false, value = "bnkDate")
    private String bnkDate;
    // A boxed Integer and Boolean let code and status stay null when they are not received, so
    // NON_NULL drops them instead of writing 0 or false.
    @JsonProperty("code")
    private Integer code;
    @JsonProperty(required = false, value = "paidAmountFormat")
    private String paidAmountFormat;
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty(required = false, value = "traDate")
    private String traDate;
    @JsonProperty(required = false, value = "traSeq")
    private String traSeq;
    @JsonProperty("transactionId")
    private String transactionId;

    public String getBankUserName() {
	return bankUserName;
    }

    public String getBnkDate() {
	return bnkDate;
    }

    @JsonProperty("code")
    public Integer getCode() {
	return code;
    }

    public String getPaidAmountFormat() {
	return paidAmountFormat;
    }

    @JsonProperty("status")
    public Boolean getStatus() {
	return status;
    }

    public String getTraDate() {
	return traDate;
    }

    public String getTraSeq() {
	return traSeq;
    }

    @JsonProperty("transactionId")
    public String getTransactionId() {
	return transactionId;
    }

    public void setBankUserName(String bankUserName) {
	this.bankUserName = bankUserName;
    }

    public void setBnkDate(String bnkDate) {
	this.bnkDate = bnkDate;
    }

    @JsonProperty("code")
    public void setCode(Integer code) {
	this.code = code;
    }

    public void setPaidAmountFormat(String paidAmountFormat) {
	this.paidAmountFormat = paidAmountFormat;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
	this.status = status;
    }

    public void setTraDate(String traDate) {
	this.traDate = traDate;
    }

    public void setTraSeq(String traSeq) {
	this.traSeq = traSeq;
    }

    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
	this.transactionId = transactionId;
    }

    // Lists status, code and transactionId first, matching the JSON order, then the optional
    // details and the parent's own toString text.
    @Override
    public String toString() {
	return "RechargeRespDT [status=" + status + ", code=" + code + ", transactionId=" + transactionId
		+ ", paidAmountFormat=" + paidAmountFormat + ", traSeq=" + traSeq + ", traDate=" + traDate + ", bnkDate="
		+ bnkDate + ", bankUserName=" + bankUserName + ", toString()=" + super.toString() + "]";
    }

}
