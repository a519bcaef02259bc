/*
 * A request that adds a preferCur string. The setter stores it as given, with no check, and there
 * is no getter.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PreferCurReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String preferCur;

	public void setPreferCur(String preferCur) {
		this.preferCur = preferCur;
	}

}
