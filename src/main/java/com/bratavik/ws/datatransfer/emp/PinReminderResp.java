/*
 * Unannotated counterpart of PinReminderByCarcodeResponse with the same six string fields and
 * accessors, so values can be copied field by field between the two. No XML or JSON mapping rules
 * are declared here.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PinReminderResp extends ResponseCommonDT {
	protected java.lang.String error;
	protected java.lang.String osbCorrelationId;
	protected java.lang.String p_pin_block_zpk;
	protected java.lang.String pin;

	protected java.lang.String result;
	protected java.lang.String success;

	public java.lang.String getError() {
		return error;
	}

	public java.lang.String getOsbCorrelationId() {
		return osbCorrelationId;
	}

	public java.lang.String getP_pin_block_zpk() {
		return p_pin_block_zpk;
	}

	public java.lang.String getPin() {
		return pin;
	}

	public java.lang.String getResult() {
		return result;
	}

	public java.lang.String getSuccess() {
		return success;
	}

	public void setError(java.lang.String error) {
		this.error = error;
	}

	public void setOsbCorrelationId(java.lang.String osbCorrelationId) {
		this.osbCorrelationId = osbCorrelationId;
	}

	public void setP_pin_block_zpk(java.lang.String p_pin_block_zpk) {
		this.p_pin_block_zpk = p_pin_block_zpk;
	}

	public void setPin(java.lang.String pin) {
		this.pin = pin;
	}

	public void setResult(java.lang.String result) {
		this.result = result;
	}

	public void setSuccess(java.lang.String success) {
		this.success = success;
	}

	@Override
	public String toString() {
		// Prints the PinReminderByCarcodeResponse label and fixed text for the PIN block and PIN.
		// In logs this output cannot be told apart from the annotated class, and it never shows
		// the real PIN values.
		return "PinReminderByCarcodeResponse [osbCorrelationId=" + osbCorrelationId + ", success=" + success + ", error=" + error + ", result=" + result + ", p_pin_block_zpk=0000" + ", pin=0000]";
	}
}
