/*
 * Response adding a BranchDT list and a read-only flag string to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BranchRegRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BranchDT> branchDT;
	private String corpFlag;

	public List<BranchDT> getBranchDT() {
		// Created on the first call so it never returns null; callers append directly to it.
		if (branchDT == null) {
			branchDT = new ArrayList<>();
		}
		return branchDT;
	}

	public String getCorpFlag() {
		return corpFlag;
	}

}
