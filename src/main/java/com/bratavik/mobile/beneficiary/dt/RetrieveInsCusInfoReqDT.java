/*
 * Request body that adds one Gson-mapped field, braCode, to the shared fields inherited from
 * RequestCommonDT.
 */
package com.bratavik.mobile.beneficiary.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveInsCusInfoReqDT extends RequestCommonDT {
	@Expose
	@SerializedName("braCode")
	private String braCode;

	public String getBraCode() {
		return this.braCode;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}
}
