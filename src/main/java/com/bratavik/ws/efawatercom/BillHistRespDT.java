/*
 * Holds one list of MyWcHisBill items; nothing in this class assigns it, so a new instance returns
 * null.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;

import java.util.List;

public class BillHistRespDT {

	private List<MyWcHisBill> wcBillHistList;

	public List<MyWcHisBill> getWcBillHistList() {
		return wcBillHistList;
	}
}
