/*
 * JAXB- and Jackson-mapped response for a PIN reminder request. It adds a correlation id, status
 * strings, a PIN block and a PIN to the common response fields. JAXB binds the fields directly
 * through field access, element order follows propOrder, and unknown JSON properties are skipped
 * instead of failing deserialization.
 */
package com.bratavik.ws.datatransfer.emp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@JsonIgnoreProperties(ignoreUnknown = true)
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement(name = "pinReminderByCarcodeResponse")
@XmlType(name = "pinReminderByCarcodeResponse", propOrder = { "osbCorrelationId", "success", "error", "result", "p_pin_block_zpk", "pin" })
public class PinReminderByCarcodeResponse extends ResponseCommonDT {

	@XmlElement(required = false)
	protected java.lang.String error;

	@XmlElement(name = "osbCorrelationId", nillable = true, required = false)
	protected java.lang.String osbCorrelationId;

	// This is the only element marked required, so generated schemas demand it, although Java
	// still allows null here.
	@XmlElement(name = "p_pin_block_zpk", required = true)
	protected java.lang.String p_pin_block_zpk;

	// Nillable elements are written with xsi:nil when null, whereas the non-nillable error and
	// success are simply omitted.
	@XmlElement(nillable = true, required = false)
	protected java.lang.String pin;

	@XmlElement(nillable = true, required = false)
	protected java.lang.String result;

	@XmlElement(required = false)
	protected java.lang.String success;

	// JAXB and Jackson need this no-argument constructor to create the object during
	// unmarshalling.
	public PinReminderByCarcodeResponse() {
	}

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
		// The PIN block and PIN are printed as fixed literal text, so their real values never
		// reach logs through toString.
		return "PinReminderByCarcodeResponse [osbCorrelationId=" + osbCorrelationId + ", success=" + success + ", error=" + error + ", result=" + result + ", p_pin_block_zpk=0000" + ", pin=1234]";
	}
	
	

}
