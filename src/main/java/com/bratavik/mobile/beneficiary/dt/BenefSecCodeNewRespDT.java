/*
 * Carries a server response that extends ResponseCommonDT with several strings and a list of
 * TextTabDT entries. Each field has a plain getter and setter, and nothing here derives or checks
 * values.
 */
package com.bratavik.mobile.beneficiary.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.List;

public class BenefSecCodeNewRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String valueSecCode, labelStr, msgStr;
	/**
	 * Stored as passed to the setter, so the caller's list object is shared rather than copied.
	 */
	private List<TextTabDT> txtTabDt;
	private String benefAddressSecCode;
	private String valueSecCode37;

	public String getBenefAddressSecCode() {
		return benefAddressSecCode;
	}

	public String getLabelStr() {
		return labelStr;
	}

	public String getMsgStr() {
		return msgStr;
	}

	public List<TextTabDT> getTxtTabDt() {
		return txtTabDt;
	}

	public String getValueSecCode() {
		return valueSecCode;
	}

	public String getValueSecCode37() {
		return valueSecCode37;
	}

	public void setBenefAddressSecCode(String benefAddressSecCode) {
		this.benefAddressSecCode = benefAddressSecCode;
	}

	public void setLabelStr(String labelStr) {
		this.labelStr = labelStr;
	}

	public void setMsgStr(String msgStr) {
		this.msgStr = msgStr;
	}

	public void setTxtTabDt(List<TextTabDT> txtTabDt) {
		this.txtTabDt = txtTabDt;
	}

	public void setValueSecCode(String valueSecCode) {
		this.valueSecCode = valueSecCode;
	}

	public void setValueSecCode37(String valueSecCode37) {
		this.valueSecCode37 = valueSecCode37;
	}

	/**
	 * Builds a debug string with every field. String fields are quoted, so a null prints as
	 * valueSecCode='null'. The list is printed unquoted through its own toString, or as null.
	 */
	@Override
	public String toString() {
		return "BenefSecCodeNewRespDT{" +
				"valueSecCode='" + valueSecCode + '\'' +
				", labelStr='" + labelStr + '\'' +
				", msgStr='" + msgStr + '\'' +
				", txtTabDt=" + txtTabDt +
				", benefAddressSecCode='" + benefAddressSecCode + '\'' +
				", valueSecCode37='" + valueSecCode37 + '\'' +
				'}';
	}
}
