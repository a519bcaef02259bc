/*
 * Wraps a list of BLCTransferHisDT entries that is created empty on first access, so callers can
 * add entries without setting a list first.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BLCTransferHisRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BLCTransferHisDT> transferHisDt;

	public void addTransferHisDt(BLCTransferHisDT transferHisDt) {
		getTransferHisDt().add(transferHisDt);
	}

	public List<BLCTransferHisDT> getTransferHisDt() {
		if (transferHisDt == null) {
			transferHisDt = new ArrayList<BLCTransferHisDT>();
		}
		return transferHisDt;
	}

	/**
	 * Stores the given list itself, so later adds go into the caller's list; passing null makes
	 * the next get or add start from a fresh empty list.
	 */
	public void setTransferHisDt(List<BLCTransferHisDT> transferHisDt) {
		this.transferHisDt = transferHisDt;
	}

	@Override
	public String toString() {
		return "BLCTransferRespDT [transferHisDt=" + transferHisDt + ", toString()=" + super.toString() + "]";
	}

}
