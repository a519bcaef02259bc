/*
 * Response holder extending ResponseCommonDT that describes one account through ten strings and
 * also lists its TransactionDT entries. Balances, dates and the ibanBban value are all text, so
 * this class does no formatting, parsing or arithmetic. Each value reaches the reader exactly as
 * the setter received it, and fields that were never set read as null.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class TransactionAccountRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountDesc;
	private String accountNickname;
	private String accountNumber;
	private String accountStatus;
	/**
	 * Stored by reference; the getter returns the caller's own list, so adding or removing items
	 * elsewhere changes this response too.
	 */
	private List<TransactionDT> accountTransactionDt;
	/**
	 * availableBalance and crentBal are separate strings. Nothing here keeps them consistent with
	 * each other or with the transactions list.
	 */
	private String availableBalance;
	private String branchName;
	private String crentBal;
	private String currencyDesc;
	private String ibanBban;
	/**
	 * Plain text with no date parsing, so its format is whatever the setter was given.
	 */
	private String openingDate;

	public String getAccountDesc() {
		return accountDesc;
	}

	public String getAccountNickname() {
		return accountNickname;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public List<TransactionDT> getAccountTransactionDt() {
		return accountTransactionDt;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCrentBal() {
		return crentBal;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getOpeningDate() {
		return openingDate;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public void setAccountNickname(String accountNickname) {
		this.accountNickname = accountNickname;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setAccountTransactionDt(List<TransactionDT> accountTransactionDt) {
		this.accountTransactionDt = accountTransactionDt;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCrentBal(String crentBal) {
		this.crentBal = crentBal;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setOpeningDate(String openingDate) {
		this.openingDate = openingDate;
	}

}
