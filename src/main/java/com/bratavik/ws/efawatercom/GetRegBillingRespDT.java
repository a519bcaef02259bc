/*
 * Adds a single list of MyWcBills items to the common response fields; the class never assigns it,
 * so on a newly built instance the getter returns null.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class GetRegBillingRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<MyWcBills> regBillsList;

	public List<MyWcBills> getRegBillsList() {
		return regBillsList;
	}
}
