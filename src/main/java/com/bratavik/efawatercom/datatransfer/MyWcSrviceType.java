/*
 * A response type that adds service details and two flags to ResponseCommonDT. After
 * deserialization only desc can be changed, and both flags stay false when the response omits
 * them.
 */
package com.bratavik.efawatercom.datatransfer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class MyWcSrviceType extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;
	private String label;
	private String mEnMsg;
	private boolean billingNoFlag;
	private boolean denoFlag;
	/**
	 * Null rather than empty when absent, because getDenominationList returns the field as is
	 * instead of filling it lazily.
	 */
	private List<MyWcDeno> denominationList;

	public String getCode() {
		return code;
	}

	public List<MyWcDeno> getDenominationList() {
		return denominationList;
	}

	public String getDesc() {
		return desc;
	}

	public String getLabel() {
		return label;
	}

	public String getmEnMsg() {
		return mEnMsg;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public boolean isBillingNoFlag() {
		return billingNoFlag;
	}

	public boolean isDenoFlag() {
		return denoFlag;
	}
}
