/*
 * Response that adds two Gson-mapped lists, braList of BranchCustomDT and curList of Cur, to the
 * fields inherited from ResponseCommonDT.
 */
package com.bratavik.mobile.beneficiary.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveInsCusInfoRespDT extends ResponseCommonDT {
	/**
	 * Both lists start null, so a response without either key leaves its getter returning null
	 * rather than an empty list.
	 */
	@Expose
	@SerializedName("braList")
	private List<BranchCustomDT> braList = null;
	@Expose
	@SerializedName("curList")
	private List<Cur> curList = null;

	public List<BranchCustomDT> getBraList() {
		return this.braList;
	}

	public List<Cur> getCurList() {
		return this.curList;
	}

	public void setBraList(List<BranchCustomDT> braList) {
		this.braList = braList;
	}

	public void setCurList(List<Cur> curList) {
		this.curList = curList;
	}
}
