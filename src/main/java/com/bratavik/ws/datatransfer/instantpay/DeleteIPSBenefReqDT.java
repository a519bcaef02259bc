/*
 * Adds two String parameters, braCode and benefId, to what RequestCommonDT holds, with no checks
 * on either value.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class DeleteIPSBenefReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String braCode;
	private String benefId;

	public String getBenefId() {
		return benefId;
	}

	public String getBraCode() {
		return braCode;
	}

	public void setBenefId(String benefId) {
		this.benefId = benefId;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	/**
	 * Here the superclass text comes first with no separator, for example the super output
	 * directly followed by DeleteIPSBenefReqDT [braCode=01, benefId=7].
	 */
	@Override
	public String toString() {
		return super.toString() + "DeleteIPSBenefReqDT [braCode=" + braCode + ", benefId=" + benefId + "]";
	}

}
