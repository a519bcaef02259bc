/*
 * Holds one branch as a code and description pair, mapped by Gson from the JSON keys braCode and
 * braDesc; being Serializable, it can be put into a Bundle as a serializable extra.
 */
package com.bratavik.mobile.beneficiary.dt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchCustomDT implements Serializable {
	@Expose
	@SerializedName("braCode")
	private String braCode;
	@Expose
	@SerializedName("braDesc")
	private String braDesc;

	public String getBraCode() {
		return this.braCode;
	}

	public String getBraDesc() {
		return this.braDesc;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setBraDesc(String braDesc) {
		this.braDesc = braDesc;
	}
}
