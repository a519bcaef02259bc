/*
 * Holds the result of a request-to-pay call on top of what ResponseCommonDT carries: amount and
 * rate Strings, identifiers, an error code and message pair, a boolean otpFlag and a nested
 * IpsResponse. Every member is a plain field with a getter and setter, so the code that fills it
 * decides what is set, and readers must expect null for any String left unset and false for
 * otpFlag. No arithmetic or rounding happens here. toString dumps all fields and then the
 * superclass string.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CalRequestToPayRespDT extends ResponseCommonDT {

	/**
	 * Java serialization checks this stamp on reading, so changing it breaks reading of instances
	 * serialized before the change.
	 */
	private static final long serialVersionUID = 1L;
	private String traCurDesc;
	private String chgCurDesc;
	/**
	 * No relation among these amount Strings is computed or checked here; each holds exactly what
	 * its setter was given, so a total need not equal the sum of its parts.
	 */
	private String rtpTotAmt;
	private String exchangeRate;
	private String payAmount;
	private String rtpTotChgAmt;
	private String comChgAmount;
	private String exhChgAmount;
	private String vatChgAmount;
	private String traAmount;
	private String debCurDesc;
	private String msgId;
	private String custId;
	/**
	 * The code and message are set separately, so one may be present while the other is null.
	 */
	private String errorCodeRTP08;
	private String errorMsgRTP08;

	/**
	 * As a primitive boolean, otpFlag defaults to false and can never be null, unlike the String
	 * fields, and is read through isOtpFlag.
	 */
	private boolean otpFlag;
	private String rtpMsgIdResponseMsg;
	/**
	 * The setter stores the caller's IpsResponse reference without copying, so later changes made
	 * through that reference are visible in this response.
	 */
	private IpsResponse ipsResponseServId1048;
	private String rtpOperationType;
	private String rtpRejectionReason;

	private String debRecordId;
	private String debAliasValue;

	public String getChgCurDesc() {
		return chgCurDesc;
	}

	public String getComChgAmount() {
		return comChgAmount;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebAliasValue() {
		return debAliasValue;
	}

	public String getDebCurDesc() {
		return debCurDesc;
	}

	public String getDebRecordId() {
		return debRecordId;
	}

	public String getErrorCodeRTP08() {
		return errorCodeRTP08;
	}

	public String getErrorMsgRTP08() {
		return errorMsgRTP08;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExhChgAmount() {
		return exhChgAmount;
	}

	/**
	 * Returns the stored reference, so a caller can change the nested object held by this
	 * response.
	 */
	public IpsResponse getIpsResponseServId1048() {
		return ipsResponseServId1048;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getRtpMsgIdResponseMsg() {
		return rtpMsgIdResponseMsg;
	}

	public String getRtpOperationType() {
		return rtpOperationType;
	}

	public String getRtpRejectionReason() {
		return rtpRejectionReason;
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

	/**
	 * Returns false when setOtpFlag was never called.
	 */
	public boolean isOtpFlag() {
		return otpFlag;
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

	public void setDebAliasValue(String debAliasValue) {
		this.debAliasValue = debAliasValue;
	}

	public void setDebCurDesc(String debCurDesc) {
		this.debCurDesc = debCurDesc;
	}

	public void setDebRecordId(String debRecordId) {
		this.debRecordId = debRecordId;
	}

	public void setErrorCodeRTP08(String errorCodeRTP08) {
		this.errorCodeRTP08 = errorCodeRTP08;
	}

	public void setErrorMsgRTP08(String errorMsgRTP08) {
		this.errorMsgRTP08 = errorMsgRTP08;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExhChgAmount(String exhChgAmount) {
		this.exhChgAmount = exhChgAmount;
	}

	public void setIpsResponseServId1048(IpsResponse ipsResponseServId1048) {
		this.ipsResponseServId1048 = ipsResponseServId1048;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setRtpMsgIdResponseMsg(String rtpMsgIdResponseMsg) {
		this.rtpMsgIdResponseMsg = rtpMsgIdResponseMsg;
	}

	public void setRtpOperationType(String rtpOperationType) {
		this.rtpOperationType = rtpOperationType;
	}

	public void setRtpRejectionReason(String rtpRejectionReason) {
		this.rtpRejectionReason = rtpRejectionReason;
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
	 * The nested ipsResponseServId1048 prints through its own toString, or as null, and otpFlag
	 * prints as true or false; the superclass text follows the label toString()=.
	 */
	@Override
	public String toString() {
		return "CalRequestToPayRespDT [traCurDesc=" + traCurDesc + ", chgCurDesc=" + chgCurDesc + ", rtpTotAmt="
				+ rtpTotAmt + ", exchangeRate=" + exchangeRate + ", payAmount=" + payAmount + ", rtpTotChgAmt="
				+ rtpTotChgAmt + ", comChgAmount=" + comChgAmount + ", exhChgAmount=" + exhChgAmount + ", vatChgAmount="
				+ vatChgAmount + ", traAmount=" + traAmount + ", debCurDesc=" + debCurDesc + ", msgId=" + msgId
				+ ", custId=" + custId + ", errorCodeRTP08=" + errorCodeRTP08 + ", errorMsgRTP08=" + errorMsgRTP08
				+ ", otpFlag=" + otpFlag + ", rtpMsgIdResponseMsg=" + rtpMsgIdResponseMsg + ", ipsResponseServId1048="
				+ ipsResponseServId1048 + ", rtpOperationType=" + rtpOperationType + ", rtpRejectionReason="
				+ rtpRejectionReason + ", debRecordId=" + debRecordId + ", debAliasValue=" + debAliasValue
				+ ", toString()=" + super.toString() + "]";
	}

}
