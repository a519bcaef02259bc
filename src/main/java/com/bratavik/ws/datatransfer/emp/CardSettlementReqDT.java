/*
 * Request holder with twelve string fields (account, card, amounts, currencies, codes and a
 * transaction password) on top of the inherited RequestCommonDT fields. Each value is stored
 * exactly as set, and amounts stay text and are never parsed or checked here. Its toString differs
 * from the plain getters by masking the password.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardSettlementReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String accountNum;
	/**
	 * The two amounts and the two currency codes are kept independently. This class does no
	 * conversion or consistency check between them.
	 */
	private String amount;
	private String currCode;
	private String mxpAccount;
	/**
	 * The getter stores and returns this value as plain text; only toString hides it.
	 */
	private String transPassword;
	private String companyCode;
	private String cardNumber;
	private String originTraId;
	private String pan;
	private String cardIsoCurr;
	private String acctAmount;

	public String getAccountNum() {
		return accountNum;
	}

	public String getAcctAmount() {
		return acctAmount;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardIsoCurr() {
		return cardIsoCurr;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCurrCode() {
		return currCode;
	}

	public String getMxpAccount() {
		return mxpAccount;
	}

	public String getOriginTraId() {
		return originTraId;
	}

	public String getPan() {
		return pan;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setAcctAmount(String acctAmount) {
		this.acctAmount = acctAmount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardIsoCurr(String cardIsoCurr) {
		this.cardIsoCurr = cardIsoCurr;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setMxpAccount(String mxpAccount) {
		this.mxpAccount = mxpAccount;
	}

	public void setOriginTraId(String originTraId) {
		this.originTraId = originTraId;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	@Override
	public String toString() {
		// transPassword prints as **** when set and as null when unset, so logs show whether one
		// was supplied but never its value. The parent's output comes first, with no separator.
		return super.toString() + "CardSettlementReqDT [branchCode=" + branchCode + ", accountNum=" + accountNum
				+ ", amount=" + amount + ", currCode=" + currCode + ", mxpAccount=" + mxpAccount + ", transPassword="
				+ (transPassword == null ? null : "****") + ", companyCode=" + companyCode + ", cardNumber=" + cardNumber + ", originTraId="
				+ originTraId + ", pan=" + pan + ", cardIsoCurr=" + cardIsoCurr + ", acctAmount=" + acctAmount + "]";
	}

}
