/*
 * Returns an inquiry reference String and a list of MyWcBill items alongside the common response
 * fields; neither is assigned in this class, so both are null on a fresh instance.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class BillInquiryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String inqRefNo;
	private List<MyWcBill> wcBillInquiryList;

	public String getInqRefNo() {
		return inqRefNo;
	}

	public List<MyWcBill> getWcBillInquiryList() {
		return wcBillInquiryList;
	}
}
