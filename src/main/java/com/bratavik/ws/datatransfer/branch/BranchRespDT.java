/*
 * Carries a lazily created list of BranchDT items together with a single cusShortName value;
 * addBranchDT goes through getBranchDT, so the first add creates the list.
 */
package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BranchRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BranchDT> branchDT;

	private String cusShortName;

	public void addBranchDT(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}

	public List<BranchDT> getBranchDT() {
		if (branchDT == null) {
			branchDT = new ArrayList<BranchDT>();
		}
		return branchDT;
	}

	public String getCusShortName() {
		return cusShortName;
	}

	public void setBranchDT(List<BranchDT> branchDT) {
		this.branchDT = branchDT;
	}

	public void setCusShortName(String cusShortName) {
		this.cusShortName = cusShortName;
	}

	/**
	 * Reads the field rather than the getter, so a response with no branches added shows
	 * branchDT=null instead of []; the inherited toString result is appended at the end.
	 */
	@Override
	public String toString() {
		return "BranchRespDT [cusShortName=" + cusShortName + ", branchDT=" + branchDT + ", toString()="
				+ super.toString() + "]";
	}

}
