/*
 * Response that gathers follow-up rows into a list; addExternalTransaction goes through the lazy
 * getter, so callers can add rows without first setting a list.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class FollowUpExternalTransfersRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private List<FollowUpExternalTransfersDT> externalTransaction ;

	public void addExternalTransaction(FollowUpExternalTransfersDT dt) {
		getExternalTransaction().add(dt);
	}

	/**
	 * Creates an empty ArrayList on first access when the field is null, including after
	 * setExternalTransaction(null), so this getter never returns null.
	 */
	public List<FollowUpExternalTransfersDT> getExternalTransaction() {
		if (externalTransaction == null)
			externalTransaction = new ArrayList<FollowUpExternalTransfersDT>();
		return externalTransaction;
	}

	public void setExternalTransaction(List<FollowUpExternalTransfersDT> externalTransaction) {
		this.externalTransaction = externalTransaction;
	}

	@Override
	public String toString() {
		return "FollowUpExternalTransfersRespDT [externalTransaction=" + externalTransaction + ", toString()="
				+ super.toString() + "]";
	}

}
