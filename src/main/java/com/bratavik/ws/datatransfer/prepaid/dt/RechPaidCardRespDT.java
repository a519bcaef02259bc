/*
 * Response carrying two account lists, one of plain strings and one of AccountDT objects; each
 * list is created lazily by its getter and appended to through the matching add method.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class RechPaidCardRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	/**
	 * Public, so callers can read or assign these directly and may see null before a getter has
	 * run.
	 */
	public List<String> accountList;
	public List<AccountDT> accountListNew;

	public void addAccountList(String accountList) {
		getAccountList().add(accountList);
	}

	public void addAccountListNew(AccountDT accountListNew) {
		getAccountListNew().add(accountListNew);
	}

	public List<String> getAccountList() {
		if (accountList == null)
			accountList = new ArrayList<>();
		return accountList;
	}

	public List<AccountDT> getAccountListNew() {
		if (accountListNew == null)
			accountListNew = new ArrayList<>();
		return accountListNew;
	}

	public void setAccountList(List<String> accountList) {
		this.accountList = accountList;
	}

	public void setAccountListNew(List<AccountDT> accountListNew) {
		this.accountListNew = accountListNew;
	}

	@Override
	public String toString() {
		// Prints accountList but not accountListNew, and reads the field directly, so an unset
		// list shows as null.
		return "RechPaidCardRespDT [accountList=" + accountList + ", toString()=" + super.toString() + "]";
	}

}
