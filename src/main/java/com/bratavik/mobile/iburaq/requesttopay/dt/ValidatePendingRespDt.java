/*
 * Holds a reply read through Gson, on top of the common response fields in ResponseCommonDT:
 * thirteen string fields, a list of RejectionReason objects and one Boolean. Every field is
 * exposed under its own name as the JSON key and kept exactly as received. Nothing here parses,
 * checks or combines the values, and the accessors only read or replace the fields. toString dumps
 * all fifteen fields, with nested reasons rendered through RejectionReason.toString.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidatePendingRespDt extends ResponseCommonDT {

	/**
	 * A fixed serial version, so Java serialization checks this number rather than a value
	 * computed from the current field set.
	 */
	private static final long serialVersionUID = -7672605589258523010L;

	@Expose
	@SerializedName("traCurDesc")
	private String traCurDesc;

	@Expose
	@SerializedName("chgCurDesc")
	private String chgCurDesc;

	/**
	 * Totals, rates and charge amounts are held as strings, so any arithmetic needs explicit
	 * parsing by the caller, with its own handling of empty or malformed text.
	 */
	@Expose
	@SerializedName("rtpTotAmt")
	private String rtpTotAmt;

	@Expose
	@SerializedName("exchangeRate")
	private String exchangeRate;

	@Expose
	@SerializedName("payAmount")
	private String payAmount;

	@Expose
	@SerializedName("rtpTotChgAmt")
	private String rtpTotChgAmt;

	@Expose
	@SerializedName("comChgAmount")
	private String comChgAmount;

	@Expose
	@SerializedName("exhChgAmount")
	private String exhChgAmount;

	@Expose
	@SerializedName("vatChgAmount")
	private String vatChgAmount;

	@Expose
	@SerializedName("traAmount")
	private String traAmount;

	@Expose
	@SerializedName("debCurDesc")
	private String debCurDesc;

	@Expose
	@SerializedName("msgId")
	private String msgId;

	@Expose
	@SerializedName("custId")
	private String custId;

	/**
	 * Stays null when the JSON omits the key; a present array becomes a list of RejectionReason
	 * objects. The list is stored and handed out by reference and is never copied.
	 */
	@Expose
	@SerializedName("rejectionReasons")
	private List<RejectionReason> rejectionReasons;

	/**
	 * A boxed Boolean keeps three states: true, false, and null when the key is absent. Unboxing
	 * it directly, as in if (resp.getOtpFlag()), throws NullPointerException in the null case.
	 */
	@Expose
	@SerializedName("otpFlag")
	private Boolean otpFlag;

	public String getChgCurDesc() {
		return chgCurDesc;
	}

	public String getComChgAmount() {
		return comChgAmount;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebCurDesc() {
		return debCurDesc;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExhChgAmount() {
		return exhChgAmount;
	}

	public String getMsgId() {
		return msgId;
	}

	public Boolean getOtpFlag() {
		return otpFlag;
	}

	public String getPayAmount() {
		return payAmount;
	}

	/**
	 * Returns the stored list itself, so adding to it or removing from it changes this response.
	 */
	public List<RejectionReason> getRejectionReasons() {
		return rejectionReasons;
	}

	public String getRtpTotAmt() {
		return rtpTotAmt;
	}

	public String getRtpTotChgAmt() {
		return rtpTotChgAmt;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraCurDesc() {
		return traCurDesc;
	}

	public String getVatChgAmount() {
		return vatChgAmount;
	}

	public void setChgCurDesc(String chgCurDesc) {
		this.chgCurDesc = chgCurDesc;
	}

	public void setComChgAmount(String comChgAmount) {
		this.comChgAmount = comChgAmount;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebCurDesc(String debCurDesc) {
		this.debCurDesc = debCurDesc;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExhChgAmount(String exhChgAmount) {
		this.exhChgAmount = exhChgAmount;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpFlag(Boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getRejectionReasons and toString.
	 */
	public void setRejectionReasons(List<RejectionReason> rejectionReasons) {
		this.rejectionReasons = rejectionReasons;
	}

	public void setRtpTotAmt(String rtpTotAmt) {
		this.rtpTotAmt = rtpTotAmt;
	}

	public void setRtpTotChgAmt(String rtpTotChgAmt) {
		this.rtpTotChgAmt = rtpTotChgAmt;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraCurDesc(String traCurDesc) {
		this.traCurDesc = traCurDesc;
	}

	public void setVatChgAmount(String vatChgAmount) {
		this.vatChgAmount = vatChgAmount;
	}

	/**
	 * Renders ClassName@hexIdentityHash followed by name=value pairs for all fifteen fields in
	 * declaration order, with <null> for nulls. Fields inherited from ResponseCommonDT are not
	 * included.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(ValidatePendingRespDt.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append(',');
		builder.append("traCurDesc");
		builder.append('=');
		builder.append(((this.traCurDesc == null) ? "<null>" : this.traCurDesc));
		builder.append(',');
		builder.append("chgCurDesc");
		builder.append('=');
		builder.append(((this.chgCurDesc == null) ? "<null>" : this.chgCurDesc));
		builder.append(',');
		builder.append("rtpTotAmt");
		builder.append('=');
		builder.append(((this.rtpTotAmt == null) ? "<null>" : this.rtpTotAmt));
		builder.append(',');
		builder.append("exchangeRate");
		builder.append('=');
		builder.append(((this.exchangeRate == null) ? "<null>" : this.exchangeRate));
		builder.append(',');
		builder.append("payAmount");
		builder.append('=');
		builder.append(((this.payAmount == null) ? "<null>" : this.payAmount));
		builder.append(',');
		builder.append("rtpTotChgAmt");
		builder.append('=');
		builder.append(((this.rtpTotChgAmt == null) ? "<null>" : this.rtpTotChgAmt));
		builder.append(',');
		builder.append("comChgAmount");
		builder.append('=');
		builder.append(((this.comChgAmount == null) ? "<null>" : this.comChgAmount));
		builder.append(',');
		builder.append("exhChgAmount");
		builder.append('=');
		builder.append(((this.exhChgAmount == null) ? "<null>" : this.exhChgAmount));
		builder.append(',');
		builder.append("vatChgAmount");
		builder.append('=');
		builder.append(((this.vatChgAmount == null) ? "<null>" : this.vatChgAmount));
		builder.append(',');
		builder.append("traAmount");
		builder.append('=');
		builder.append(((this.traAmount == null) ? "<null>" : this.traAmount));
		builder.append(',');
		builder.append("debCurDesc");
		builder.append('=');
		builder.append(((this.debCurDesc == null) ? "<null>" : this.debCurDesc));
		builder.append(',');
		builder.append("msgId");
		builder.append('=');
		builder.append(((this.msgId == null) ? "<null>" : this.msgId));
		builder.append(',');
		builder.append("custId");
		builder.append('=');
		builder.append(((this.custId == null) ? "<null>" : this.custId));
		builder.append(',');
		// A non-null list is appended through its own toString, which for standard lists writes
		// each element with RejectionReason.toString. One entry therefore adds that entry's full
		// bracketed dump inside the list brackets, and an empty list prints as [].
		builder.append("rejectionReasons");
		builder.append('=');
		builder.append(((this.rejectionReasons == null) ? "<null>" : this.rejectionReasons));
		builder.append(',');
		// A Boolean appends as true or false, and null prints as <null>.
		builder.append("otpFlag");
		builder.append('=');
		builder.append(((this.otpFlag == null) ? "<null>" : this.otpFlag));
		// This final comma is always present, so the if branch always runs and turns it into the
		// closing ']'.
		builder.append(',');
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

}
