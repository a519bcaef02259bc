/*
 * Carries a batch of PayBillsSuccReqDT entries and a payFromCard flag on top of the shared request
 * data. Its getters never return null, while toString reads the raw fields.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BulkPaySuccReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private List<PayBillsSuccReqDT> listOfBills;
	private String payFromCard = "false";

	public List<PayBillsSuccReqDT> getListOfBills() {
		// The list is created on first use and stored, so items that callers add to the returned
		// list stay in it. After setListOfBills(null), the next call starts a fresh empty list.
		if (listOfBills == null)
			listOfBills = new ArrayList<PayBillsSuccReqDT>();
		return listOfBills;
	}

	public String getPayFromCard() {
		if(payFromCard == null) payFromCard = "false";
		return payFromCard;
	}

	public void setListOfBills(List<PayBillsSuccReqDT> listOfBills) {
		this.listOfBills = listOfBills;
	}

	public void setPayFromCard(String payFromCard) {
		this.payFromCard = payFromCard;
	}

	@Override
	public String toString() {
		return "BulkPaySuccReqDT [listOfBills=" + listOfBills + ", payFromCard=" + payFromCard + ", toString()="
				+ super.toString() + "]";
	}

}
