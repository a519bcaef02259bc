/*
 * Response holder extending ResponseCommonDT that bundles four lists (AccountDT, BranchDT,
 * CurrencyDT and LedgerDT entries) with the minAmount, secCode and termsAndConditions strings. The
 * list setters keep the caller's list object itself, and the getters hand back that same object. A
 * change made through either side is therefore seen by both.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;

import java.util.List;

public class OpenAccountRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setAccountList is called, so readers must handle null as well as an empty list.
	 */
	private List<AccountDT> accountList;
	private List<BranchDT> branchDt;
	private List<CurrencyDT> currencyDt;
	private List<LedgerDT> ledgerDt;
	/**
	 * Held as text; this class applies no numeric parse or bound to it.
	 */
	private String minAmount;
	private String secCode;
	private String termsAndConditions;

	public List<AccountDT> getAccountList() {
		return accountList;
	}

	public List<BranchDT> getBranchDt() {
		return branchDt;
	}

	public List<CurrencyDT> getCurrencyDt() {
		return currencyDt;
	}

	public List<LedgerDT> getLedgerDt() {
		return ledgerDt;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public String getSecCode() {
		return secCode;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public void setAccountList(List<AccountDT> accountList) {
		this.accountList = accountList;
	}

	public void setBranchDt(List<BranchDT> branchDt) {
		this.branchDt = branchDt;
	}

	public void setCurrencyDt(List<CurrencyDT> currencyDt) {
		this.currencyDt = currencyDt;
	}

	public void setLedgerDt(List<LedgerDT> ledgerDt) {
		this.ledgerDt = ledgerDt;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

	public void setTermsAndConditions(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}

}
