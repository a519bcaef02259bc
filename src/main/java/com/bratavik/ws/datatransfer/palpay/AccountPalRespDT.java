/*
 * Response that holds account entries and service entries in two lazily created lists, on top of
 * the fields inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.palpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class AccountPalRespDT extends ResponseCommonDT {
	
	private static final long serialVersionUID = 1L;
	
	private List<AccountDT> accountDT;
	private List<ServicesPalDT> services;
	
	
	/**
	 * Goes through the getter, so the first add creates the list instead of failing on null.
	 */
	public void addAccountDT(AccountDT accountDT) {
		getAccountDT().add(accountDT);
	}
	
	public void addServices(ServicesPalDT services) {
		getServices().add(services);
	}

	public List<AccountDT> getAccountDT() {
		if(accountDT==null)
			accountDT=new ArrayList<AccountDT>();
		return accountDT;
	}
	public List<ServicesPalDT> getServices() {
		if (services==null)
			services=new ArrayList<ServicesPalDT>();
		return services;
	}
	public void setAccountDT(List<AccountDT> accountDT) {
		this.accountDT = accountDT;
	}
	public void setServices(List<ServicesPalDT> services) {
		this.services = services;
	}
	@Override
	public String toString() {
		// Unlike the getters, reads the fields directly, so a list that was never touched prints
		// as null; the inherited fields are not included.
		return "AccountPalRespDT [accountDT=" + accountDT + ", services="
				+ services + "]";
	}

}
