/*
 * Request bean adding a single branch code to RequestCommonDT's shared data. toString appends its
 * label directly after the parent's text, with no separator.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class UpdateAndRetrievIPSBenefLstReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String braCode;

	public String getBraCode() {
		return braCode;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	@Override
	public String toString() {
		return super.toString() + "UpdateAndRetrievIPSBenefLstReqDT [braCode=" + braCode + "]";
	}

}
