/*
 * A response that adds an account list and the strings secCodeCurrList and secCodeRemark to
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class AccountRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AccountDT> accountList;
	private String secCodeCurrList;
	private String secCodeRemark;

	public List<AccountDT> getAccountList() {
		// Lazily creates and keeps an empty list, so callers never get null and anything they add
		// persists in this object.
		if (accountList == null) {
			accountList = new ArrayList<>();
		}
		return accountList;
	}

	public String getSecCodeCurrList() {
		return secCodeCurrList;
	}

	public String getSecCodeRemark() {
		return secCodeRemark;
	}

}
