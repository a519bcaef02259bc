/*
 * Response that carries a list of bill transactions on top of the fields inherited from
 * ResponseCommonDT; the list is created lazily on the first read or add.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillTransactionRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BillTransactionDT> billTransactionList;

	public void addBillTransactionList(BillTransactionDT billTransactionDT) {
		getBillTransactionList().add(billTransactionDT);
	}

	public List<BillTransactionDT> getBillTransactionList() {
		if (billTransactionList == null)
			billTransactionList = new ArrayList<BillTransactionDT>();
		return billTransactionList;
	}

	public void setBillTransactionList(List<BillTransactionDT> billTransactionList) {
		// Keeps the given list itself, so later changes to that list show here; if null is passed,
		// the next get replaces it with a new empty list.
		this.billTransactionList = billTransactionList;
	}

	@Override
	public String toString() {
		return "BillTransactionRespDT [billTransactionList=" + billTransactionList + ", toString()=" + super.toString()
				+ "]";
	}

}
