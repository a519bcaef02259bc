/*
 * A serializable set of account attributes, each held as a String, filled either through setters
 * or from one positional Object[] row. The two row-mapping methods copy the same fixed column
 * indices into the same fields, turning null columns into empty strings. AccountDT extends this
 * class and overrides both mappings to also read column 23. Fields set only through setters, such
 * as overdrawnAccount, stay null after a row mapping. toString reads the fields directly, so the
 * printed text shows nulls exactly as stored.
 */
package com.bratavik.ws.datatransfer.account;

import java.io.Serializable;

public class AccountPickerDT implements Serializable {
	/**
	 * Fixing the value keeps already serialized instances readable as long as the field layout
	 * stays compatible; AccountDT declares its own with the same value.
	 */
	private static final long serialVersionUID = 1L;
	private String desEng;
	private String availableBalance;
	private String currentBalance;
	private String accountNumber;
	private String currencyCode;
	/**
	 * Neither row mapping sets this field or overdrawnAccountCurrentBalance, so both hold a value
	 * only when their setters are called.
	 */
	private String overdrawnAccount;
	private String overdrawnAccountCurrentBalance;
	private String ibanBan;
	private String currencyDesc;
	private String accountTypeDesc;
	private String accountType;
	private String crntBal;
	private String cleBal;
	private String staCode;
	private String accountDesc;
	private String dateOpen;
	private String branchName;
	private String accStatus;
	private String blockedAmount;
	private String preferBal;
	private String preferCurCode;

	/**
	 * A static accessor for the constant, so it is not an instance bean property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAccStatus() {
		return accStatus;
	}

	public String getAccountDesc() {
		return accountDesc;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAccountTypeDesc() {
		return accountTypeDesc;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getBlockedAmount() {
		return blockedAmount;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCleBal() {
		return cleBal;
	}

	public String getCrntBal() {
		return crntBal;
	}

	public String getCurrencyCode() {
		if (currencyDesc == null) {
			currencyDesc = new String();
		}
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getCurrentBalance() {
		return currentBalance;
	}

	public String getDateOpen() {
		return dateOpen;
	}

	public String getDesEng() {
		return desEng;
	}

	public String getIbanBan() {
		return ibanBan;
	}

	public String getOverdrawnAccount() {
		return overdrawnAccount;
	}

	public String getOverdrawnAccountCurrentBalance() {
		return overdrawnAccountCurrentBalance;
	}

	public String getPreferBal() {
		return preferBal;
	}

	public String getPreferCurCode() {
		return preferCurCode;
	}

	public String getStaCode() {
		return staCode;
	}

	public void setAccStatus(String accStatus) {
		this.accStatus = accStatus;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAccountTypeDesc(String accountTypeDesc) {
		this.accountTypeDesc = accountTypeDesc;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBlockedAmount(String blockedAmount) {
		this.blockedAmount = blockedAmount;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCleBal(String cleBal) {
		this.cleBal = cleBal;
	}

	public void setCrntBal(String crntBal) {
		this.crntBal = crntBal;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setDateOpen(String dateOpen) {
		this.dateOpen = dateOpen;
	}

	public void setDesEng(String desEng) {
		this.desEng = desEng;
	}

	public void setIbanBan(String ibanBan) {
		this.ibanBan = ibanBan;
	}

	public void setOverdrawnAccount(String overdrawnAccount) {
		this.overdrawnAccount = overdrawnAccount;
	}

	public void setOverdrawnAccountCurrentBalance(String overdrawnAccountCurrentBalance) {
		this.overdrawnAccountCurrentBalance = overdrawnAccountCurrentBalance;
	}

	public void setPreferBal(String preferBal) {
		this.preferBal = preferBal;
	}

	public void setPreferCurCode(String preferCurCode) {
		this.preferCurCode = preferCurCode;
	}

	public void setStaCode(String staCode) {
		this.staCode = staCode;
	}

	// Fills the fields from a result row by column index; null columns become empty strings.
	public void setStructableAttributes(Object[] data) {
		// Reads indices 2, 5 to 19, 21, 22 and 24, and skips 0, 1, 3, 4, 20 and 23. The array
		// therefore needs at least 25 elements, or the final read throws
		// ArrayIndexOutOfBoundsException. A null array throws NullPointerException on the first
		// read.
		setCurrencyCode(data[2] == null ? "" : data[2].toString());
		setDesEng(data[5] == null ? "" : data[5].toString());
		setCrntBal(data[6] == null ? "" : data[6].toString());
		setCleBal(data[7] == null ? "" : data[7].toString());
		setStaCode(data[8] == null ? "" : data[8].toString());
		// Each non-null column is converted with its own toString, so numbers and dates keep their
		// type's default text; for example, a BigDecimal 1500.50 becomes "1500.50".
		setAvailableBalance(data[9] == null ? "" : data[9].toString());
		setCurrentBalance(data[10] == null ? "" : data[10].toString());
		setAccountType(data[11] == null ? "" : data[11].toString());
		setAccountDesc(data[12] == null ? "" : data[12].toString());
		setDateOpen(data[13] == null ? "" : data[13].toString());
		setBranchName(data[14] == null ? "" : data[14].toString());
		setCurrencyDesc(data[15] == null ? "" : data[15].toString());
		setAccStatus(data[16] == null ? "" : data[16].toString());
		setAccountTypeDesc(data[17] == null ? "" : data[17].toString());
		setAccountNumber(data[18] == null ? "" : data[18].toString());
		setBlockedAmount(data[19] == null ? "" : data[19].toString());
		setIbanBan(data[21] == null ? "" : data[21].toString());
		setPreferBal(data[22] == null ? "" : data[22].toString());
		// Column 23 is not read here; AccountDT's override reads it into preferTotals.
		setPreferCurCode(data[24] == null ? "" : data[24].toString());
	}
	
	/**
	 * Maps exactly the same indices to the same setters as setStructableAttributes, so the same
	 * row gives the same state through either method. The same length and null rules apply.
	 */
	public void setStructableAttributesCurrBall(Object[] data) {
		setCurrencyCode(data[2] == null ? "" : data[2].toString());
		setDesEng(data[5] == null ? "" : data[5].toString());
		setCrntBal(data[6] == null ? "" : data[6].toString());
		setCleBal(data[7] == null ? "" : data[7].toString());
		setStaCode(data[8] == null ? "" : data[8].toString());
		setAvailableBalance(data[9] == null ? "" : data[9].toString());
		setCurrentBalance(data[10] == null ? "" : data[10].toString());
		setAccountType(data[11] == null ? "" : data[11].toString());
		setAccountDesc(data[12] == null ? "" : data[12].toString());
		setDateOpen(data[13] == null ? "" : data[13].toString());
		setBranchName(data[14] == null ? "" : data[14].toString());
		setCurrencyDesc(data[15] == null ? "" : data[15].toString());
		setAccStatus(data[16] == null ? "" : data[16].toString());
		setAccountTypeDesc(data[17] == null ? "" : data[17].toString());
		setAccountNumber(data[18] == null ? "" : data[18].toString());
		setBlockedAmount(data[19] == null ? "" : data[19].toString());
		setIbanBan(data[21] == null ? "" : data[21].toString());
		setPreferBal(data[22] == null ? "" : data[22].toString());
	
		setPreferCurCode(data[24] == null ? "" : data[24].toString());
	}
	@Override
	public String toString() {
		// The text lists every field, including the two overdrawn fields that the row mappings
		// leave null.
		return "AccountPickerDT [desEng=" + desEng + ", availableBalance=" + availableBalance + ", currentBalance="
				+ currentBalance + ", accountNumber=" + accountNumber + ", currencyCode=" + currencyCode
				+ ", overdrawnAccount=" + overdrawnAccount + ", overdrawnAccountCurrentBalance="
				+ overdrawnAccountCurrentBalance + ", ibanBan=" + ibanBan + ", currencyDesc=" + currencyDesc
				+ ", accountTypeDesc=" + accountTypeDesc + ", accountType=" + accountType + ", crntBal=" + crntBal
				+ ", cleBal=" + cleBal + ", staCode=" + staCode + ", accountDesc=" + accountDesc + ", dateOpen="
				+ dateOpen + ", branchName=" + branchName + ", accStatus=" + accStatus + ", blockedAmount="
				+ blockedAmount + ", preferBal=" + preferBal + ", preferCurCode=" + preferCurCode + "]";
	}

}
