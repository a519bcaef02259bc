/*
 * Holds one request's data as plain mutable strings, on top of the alias request data inherited
 * from AliasesReqDT, with one getter and one setter per field and no other logic. Every field
 * except amount starts as an empty string, so its getter returns "" until the setter is called,
 * while getAmount returns null until setAmount runs. Setters store whatever they receive,
 * including null, which replaces the empty default.
 */
package com.bratavik.mobile.iburaq.requesttopay.dt;

import app.util.AliasesReqDT;

public class SuccRTPReq extends AliasesReqDT {

	/**
	 * amount
	 */
	private String amount;

	/**
	 * currency
	 */
	private String currency = "";

	/**
	 * remarks
	 */
	private String remarks = "";

	/**
	 * dbtrAcct
	 */
	private String dbtrAcct = "";

	/**
	 * cdtrAcct
	 */
	private String cdtrAcct = "";

	/**
	 * cdtrAgtBIC
	 */
	private String cdtrAgtBIC = "";

	/**
	 * token
	 */
	private String token = "";

	/**
	 * Has no doc comment, but it defaults to "" like its neighbours; only amount above is left
	 * null.
	 */
	private String fromAccount = "";

	/**
	 * Transfer Currency
	 */
	private String transferCur = "";

	/**
	 * mobileNumber
	 */
	private String mobileNumber = "";

	/**
	 * aliasType
	 */
	private String aliasType = "";

	/**
	 * aliasValue
	 */
	private String aliasValue = "";

	/**
	 * AcctId
	 */
	private String acctId = "";

	/**
	 * Acctname
	 */
	private String acctName = "";

	/**
	 * PartyBIc
	 */
	private String partyBic = "";

	/**
	 * These last four fields follow the same pattern: an empty string by default, read and written
	 * only through the plain accessors below.
	 */
	private String lclInstrm = "";

	private String otherId = "";

	private String walletFlag = "";

	private String ctgyPurp = "";

	public String getAcctId() {
		return acctId;
	}

	public String getAcctName() {
		return acctName;
	}

	public String getAliasType() {
		return aliasType;
	}

	public String getAliasValue() {
		return aliasValue;
	}

	/**
	 * This is the only getter here that can return null on a fresh instance, because amount has no
	 * initializer; comparisons with equals need the literal first or a null check.
	 */
	public String getAmount() {
		return amount;
	}

	public String getCdtrAcct() {
		return cdtrAcct;
	}

	public String getCdtrAgtBIC() {
		return cdtrAgtBIC;
	}

	public String getCtgyPurp() {
		return ctgyPurp;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDbtrAcct() {
		return dbtrAcct;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public String getLclInstrm() {
		return lclInstrm;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getOtherId() {
		return otherId;
	}

	public String getPartyBic() {
		return partyBic;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getToken() {
		return token;
	}

	public String getTransferCur() {
		return transferCur;
	}

	public String getWalletFlag() {
		return walletFlag;
	}

	public void setAcctId(String acctId) {
		this.acctId = acctId;
	}

	public void setAcctName(String acctName) {
		this.acctName = acctName;
	}

	public void setAliasType(String aliasType) {
		this.aliasType = aliasType;
	}

	public void setAliasValue(String aliasValue) {
		this.aliasValue = aliasValue;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCdtrAcct(String cdtrAcct) {
		this.cdtrAcct = cdtrAcct;
	}

	public void setCdtrAgtBIC(String cdtrAgtBIC) {
		this.cdtrAgtBIC = cdtrAgtBIC;
	}

	public void setCtgyPurp(String ctgyPurp) {
		this.ctgyPurp = ctgyPurp;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDbtrAcct(String dbtrAcct) {
		this.dbtrAcct = dbtrAcct;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setLclInstrm(String lclInstrm) {
		this.lclInstrm = lclInstrm;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setOtherId(String otherId) {
		this.otherId = otherId;
	}

	public void setPartyBic(String partyBic) {
		this.partyBic = partyBic;
	}

	/**
	 * Passing null here, as with any setter in this class, leaves the field null rather than
	 * restoring the empty default.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTransferCur(String transferCur) {
		this.transferCur = transferCur;
	}

	public void setWalletFlag(String walletFlag) {
		this.walletFlag = walletFlag;
	}

}
