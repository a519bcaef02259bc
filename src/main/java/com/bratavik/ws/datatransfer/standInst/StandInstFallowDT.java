/*
 * Serializable row type that StandInstFallowRespDT collects in its list. Each row holds
 * identifying codes (braCode, cusNo, ledCode, currencyCode, subAcctCode, instSeq), the insType,
 * insDate, payMode, payType and payFreq settings, the debAcct and creAcct accounts with their
 * names and currency descriptions, payAmt, and display descriptions for payMode and opSouCode. The
 * class extends no shared payload base, so it carries no inherited request or response fields.
 * Every accessor is a straight read or write, with no defaulting, trimming or validation.
 */
package com.bratavik.ws.datatransfer.standInst;

import java.io.Serializable;

public class StandInstFallowDT implements Serializable {

	/**
	 * Serializable is implemented directly here, so this value decides whether a previously
	 * serialized row can still be read after the class changes. Keep it unchanged unless old forms
	 * should be rejected.
	 */
	private static final long serialVersionUID = 8419749984140710160L;

	/**
	 * All 22 fields are Strings, payAmt and insDate included, so amounts and dates travel as text
	 * exactly as they were set. No arithmetic, parsing or range check happens in this class, and
	 * any field never set stays null.
	 */
	private String braCode, cusNo, ledCode, currencyCode, subAcctCode, instSeq, insType, insDate, payMode, payType, drCrRemarks, opSouCode, payFreq, debAcct, creAcct,
			debCurDesc, creCurDesc, payAmt, debName, creName, payModeDesc, oprSouCodeDesc;

	/**
	 * Each getter returns the stored reference as is, so callers must handle null for fields that
	 * were never filled.
	 */
	public String getBraCode() {
		return braCode;
	}

	public String getCreAcct() {
		return creAcct;
	}

	public String getCreCurDesc() {
		return creCurDesc;
	}

	public String getCreName() {
		return creName;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCusNo() {
		return cusNo;
	}

	public String getDebAcct() {
		return debAcct;
	}

	public String getDebCurDesc() {
		return debCurDesc;
	}

	public String getDebName() {
		return debName;
	}

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getInsDate() {
		return insDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getInstSeq() {
		return instSeq;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getOpSouCode() {
		return opSouCode;
	}

	public String getOprSouCodeDesc() {
		return oprSouCodeDesc;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public String getPayFreq() {
		return payFreq;
	}

	public String getPayMode() {
		return payMode;
	}

	public String getPayModeDesc() {
		return payModeDesc;
	}

	public String getPayType() {
		return payType;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	/**
	 * Each setter assigns its argument directly, so null and blank strings are kept exactly as
	 * passed.
	 */
	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setCreAcct(String creAcct) {
		this.creAcct = creAcct;
	}

	public void setCreCurDesc(String creCurDesc) {
		this.creCurDesc = creCurDesc;
	}

	public void setCreName(String creName) {
		this.creName = creName;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCusNo(String cusNo) {
		this.cusNo = cusNo;
	}

	public void setDebAcct(String debAcct) {
		this.debAcct = debAcct;
	}

	public void setDebCurDesc(String debCurDesc) {
		this.debCurDesc = debCurDesc;
	}

	public void setDebName(String debName) {
		this.debName = debName;
	}

	public void setDrCrRemarks(String drCrRemarks) {
		this.drCrRemarks = drCrRemarks;
	}

	public void setInsDate(String insDate) {
		this.insDate = insDate;
	}

	public void setInsType(String insType) {
		this.insType = insType;
	}

	public void setInstSeq(String instSeq) {
		this.instSeq = instSeq;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setOpSouCode(String opSouCode) {
		this.opSouCode = opSouCode;
	}

	/**
	 * The matching code field is spelled opSouCode, without the r. Code that maps values by
	 * property name must use each spelling as it stands.
	 */
	public void setOprSouCodeDesc(String oprSouCodeDesc) {
		this.oprSouCodeDesc = oprSouCodeDesc;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public void setPayFreq(String payFreq) {
		this.payFreq = payFreq;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public void setPayModeDesc(String payModeDesc) {
		this.payModeDesc = payModeDesc;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	@Override
	public String toString() {
		// No super.toString() part is appended, so the output holds only these 22 fields, in
		// declaration order.
		return "StandInstFallowDT [braCode=" + braCode + ", cusNo=" + cusNo + ", ledCode=" + ledCode + ", currencyCode=" + currencyCode + ", subAcctCode="
				+ subAcctCode + ", instSeq=" + instSeq + ", insType=" + insType + ", insDate=" + insDate + ", payMode=" + payMode + ", payType=" + payType
				+ ", drCrRemarks=" + drCrRemarks + ", opSouCode=" + opSouCode + ", payFreq=" + payFreq + ", debAcct=" + debAcct + ", creAcct=" + creAcct
				+ ", debCurDesc=" + debCurDesc + ", creCurDesc=" + creCurDesc + ", payAmt=" + payAmt + ", debName=" + debName + ", creName=" + creName
				+ ", payModeDesc=" + payModeDesc + ", oprSouCodeDesc=" + oprSouCodeDesc + "]";
	}

}
