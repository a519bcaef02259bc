/*
 * Response type that adds three read-only strings and a list of TextTabDT entries to the fields
 * inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.List;

public class BenefSecCodRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String valueSecCode;
	private String labelStr;
	private String msgStr;
	private List<TextTabDT> txtTabDt;

	public String getValueSecCode() {
		return valueSecCode;
	}

	public String getLabelStr() {
		return labelStr;
	}

	public String getMsgStr() {
		return msgStr;
	}

	public List<TextTabDT> getTxtTabDt() {
		// Created on first access, so this never returns null and callers fill the returned list
		// in place.
		if (txtTabDt == null) {
			txtTabDt = new ArrayList<>();
		}
		return txtTabDt;
	}

}
