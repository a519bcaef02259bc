/*
 * Response that adds a list of BillBenDT items to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillBenRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BillBenDT> billBenDt;

	public List<BillBenDT> getBillBenDt() {
		// Created lazily, so the getter never returns null.
		if (billBenDt == null) {
			billBenDt = new ArrayList<>();
		}
		return billBenDt;
	}

}
