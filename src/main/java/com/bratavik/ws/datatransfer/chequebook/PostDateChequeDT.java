/*
 * Describes one post-dated cheque record as a flat set of text fields: account, cheque sequence,
 * amount, several dates, branch, drawer, issuing bank and a number of codes. Unlike the request
 * and response classes beside it, it extends no common base and implements Serializable directly.
 * Every value, including the amount and the dates, is a String, so no parsing, range check or date
 * format is applied, and a caller must convert traAmt or chequeDate itself before any arithmetic
 * or comparison.
 */
package com.bratavik.ws.datatransfer.chequebook;

import java.io.Serializable;

public class PostDateChequeDT implements Serializable {

	/**
	 * Each field is independent: setting one never changes another, and all start as null.
	 */
	private String accountNo;
	private String chequeSeq;
	/**
	 * Held as text, so an amount such as 1500.75 stays exactly as supplied; comparing two amounts
	 * as strings orders them by character, so "900" sorts after "1500".
	 */
	private String traAmt;
	/**
	 * Dates are plain strings as well, in whatever format the code filling this object used, so
	 * the same caution on string comparison applies to chequeDate, oldCheqDate, proDate and
	 * traDate.
	 */
	private String chequeDate;
	private String branchCode;
	private String proCode;
	private String cityLocCode;
	private String creValDays;
	private String deAcctKey;
	private String debValDays;
	private String depCode;
	private String docAlp;
	private String docNum;
	private String draName;
	private String draOnBraCode;
	private String issBank;
	private String oldCheqDate;
	private String proDate;
	private String remarks;
	private String sortCode;
	private String traDate;
	private String traSeq;
	private String bankName;
	public String getAccountNo() {
		return accountNo;
	}
	public String getBankName() {
		return bankName;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public String getChequeDate() {
		return chequeDate;
	}
	public String getChequeSeq() {
		return chequeSeq;
	}
	public String getCityLocCode() {
		return cityLocCode;
	}
	public String getCreValDays() {
		return creValDays;
	}
	public String getDeAcctKey() {
		return deAcctKey;
	}
	public String getDebValDays() {
		return debValDays;
	}
	public String getDepCode() {
		return depCode;
	}
	public String getDocAlp() {
		return docAlp;
	}
	public String getDocNum() {
		return docNum;
	}
	public String getDraName() {
		return draName;
	}
	public String getDraOnBraCode() {
		return draOnBraCode;
	}
	public String getIssBank() {
		return issBank;
	}
	public String getOldCheqDate() {
		return oldCheqDate;
	}
	public String getProCode() {
		return proCode;
	}
	public String getProDate() {
		return proDate;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getSortCode() {
		return sortCode;
	}
	public String getTraAmt() {
		return traAmt;
	}
	public String getTraDate() {
		return traDate;
	}
	public String getTraSeq() {
		return traSeq;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}
	public void setChequeSeq(String chequeSeq) {
		this.chequeSeq = chequeSeq;
	}
	public void setCityLocCode(String cityLocCode) {
		this.cityLocCode = cityLocCode;
	}
	public void setCreValDays(String creValDays) {
		this.creValDays = creValDays;
	}
	public void setDeAcctKey(String deAcctKey) {
		this.deAcctKey = deAcctKey;
	}
	public void setDebValDays(String debValDays) {
		this.debValDays = debValDays;
	}
	public void setDepCode(String depCode) {
		this.depCode = depCode;
	}
	public void setDocAlp(String docAlp) {
		this.docAlp = docAlp;
	}
	public void setDocNum(String docNum) {
		this.docNum = docNum;
	}
	public void setDraName(String draName) {
		this.draName = draName;
	}
	public void setDraOnBraCode(String draOnBraCode) {
		this.draOnBraCode = draOnBraCode;
	}
	public void setIssBank(String issBank) {
		this.issBank = issBank;
	}
	public void setOldCheqDate(String oldCheqDate) {
		this.oldCheqDate = oldCheqDate;
	}
	public void setProCode(String proCode) {
		this.proCode = proCode;
	}
	public void setProDate(String proDate) {
		this.proDate = proDate;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setSortCode(String sortCode) {
		this.sortCode = sortCode;
	}
	public void setTraAmt(String traAmt) {
		this.traAmt = traAmt;
	}
	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}
	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}
	/**
	 * Prints fields mostly in declaration order, but draOnBraCode comes before draName here; no
	 * inherited fields are added because the class extends only Object.
	 */
	@Override
	public String toString() {
		return "PostDateChequeDT [accountNo=" + accountNo + ", chequeSeq=" + chequeSeq + ", traAmt=" + traAmt
				+ ", chequeDate=" + chequeDate + ", branchCode=" + branchCode + ", proCode=" + proCode + ", cityLocCode="
				+ cityLocCode + ", creValDays=" + creValDays + ", deAcctKey=" + deAcctKey + ", debValDays=" + debValDays
				+ ", depCode=" + depCode + ", docAlp=" + docAlp + ", docNum=" + docNum + ", draOnBraCode="
				+ draOnBraCode + ", draName=" + draName + ", issBank=" + issBank + ", oldCheqDate=" + oldCheqDate
				+ ", proDate=" + proDate + ", remarks=" + remarks + ", sortCode=" + sortCode + ", traDate=" + traDate
				+ ", traSeq=" + traSeq + ", bankName=" + bankName + "]";
	}
	
}
