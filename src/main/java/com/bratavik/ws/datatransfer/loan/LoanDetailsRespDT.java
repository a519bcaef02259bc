/*
 * Holds a loan detail response as a flat set of text fields on top of the common response data
 * from ResponseCommonDT. A caller fills it through the setters, in any order, and readers take
 * values back through the getters. No method computes, converts or checks anything, so every
 * amount, rate, date, count and flag travels as the String it was given. Each field starts as null
 * and stays null until its setter runs, and toString prints every field followed by the parent's
 * own text.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanDetailsRespDT extends ResponseCommonDT {

	/**
	 * Fixed version number for Java serialization; it stays 1 when fields are added or removed, so
	 * a changed class can still read older streams, with missing fields left null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Amounts, rates and counts are kept as strings, so no number format, scale or sign is
	 * enforced here; a value such as "1,000.50" or "abc" is stored unchanged, and any arithmetic
	 * must parse it first.
	 */
	private String referenceKey;
	private String loanAmount;
	private String accountNumber;
	private String loanStatus;
	private String loanInterestRate;
	
	/**
	 * The groups that follow come in pairs ending LoanAcnt and ArrAcnt; the class ties no pair to
	 * either of these two account fields, so keeping them matched is up to whoever fills the
	 * object.
	 */
	private String loanAccount;
	private String arrearsAccount;
	
	private String interestAccruedAmountLoanAcnt;
	private String interestAccruedAmountArrAcnt;
	private String commissionAccruedAmountLoanAcnt;
	private String commissionAccruedAmountArrAcnt;
	
	private String currentBalanceLoanAcnt;
	private String currentBalanceArrAcnt;
	
	private String vatBalanceLoanAcnt;
	private String vatBalanceArrAcnt;
	
	private String commissionBalanceLoanAcnt;
	private String commissionBalanceArrAcnt;
	
	private String totalScheduledInterestLoanAcnt;
	private String totalScheduledInterestArrAcnt;
	
	/**
	 * Stored as given and not derived from the balances above; setting a component balance leaves
	 * this value as it was.
	 */
	private String totalAmountToBeSettled;
	  
	/**
	 * The four counts are independent strings; nothing checks that settled, arrears and active
	 * counts add up to numberOfInstallments, so "12", "5", "2", "4" is accepted as is.
	 */
	private String numberOfInstallments;
	private String numberOfSettledInstallments;
	private String numberOfArrearsInstallments;
	private String numberOfActiveInstallments;

	/**
	 * Dates and the early settlement flag are raw text: no date format is parsed or checked, and
	 * the flag is not turned into a boolean, so callers must compare it as a string.
	 */
	private String firstInstallmentDate;
	private String maturityDate;
	private String allowEarlySettlFlag;
	private String settAccount;
	
	
	/**
	 * totalLoanBalance, totalArrBalance and totalOutstanding are set independently;
	 * totalOutstanding is not computed from the other two, so a caller changing one must set the
	 * others itself.
	 */
	private String accountBal;
	private String acctDesc;
	private String settAcctDesc;
	private String arrearsRate;
	private String totalLoanBalance;
	private String totalArrBalance;
	private String totalOutstanding;
	
	/**
	 * The facility values are separate strings; facilityUsedAmt is not checked against
	 * facilityLimit, and totalLoanAmount has no link to loanAmount.
	 */
	private String facilityRefKey;
	private String facilityMatDate;
	private String facilityLimit;
	private String facilityUsedAmt;
	private String totalLoanAmount;
	/**
	 * Each getter returns the stored reference, or null if it was never set; none substitutes a
	 * default.
	 */
	public String getAccountBal() {
		return accountBal;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public String getAcctDesc() {
		return acctDesc;
	}
	public String getAllowEarlySettlFlag() {
		return allowEarlySettlFlag;
	}
	public String getArrearsAccount() {
		return arrearsAccount;
	}
	public String getArrearsRate() {
		return arrearsRate;
	}
	public String getCommissionAccruedAmountArrAcnt() {
		return commissionAccruedAmountArrAcnt;
	}
	public String getCommissionAccruedAmountLoanAcnt() {
		return commissionAccruedAmountLoanAcnt;
	}
	public String getCommissionBalanceArrAcnt() {
		return commissionBalanceArrAcnt;
	}
	public String getCommissionBalanceLoanAcnt() {
		return commissionBalanceLoanAcnt;
	}
	public String getCurrentBalanceArrAcnt() {
		return currentBalanceArrAcnt;
	}
	public String getCurrentBalanceLoanAcnt() {
		return currentBalanceLoanAcnt;
	}
	public String getFacilityLimit() {
		return facilityLimit;
	}
	public String getFacilityMatDate() {
		return facilityMatDate;
	}
	public String getFacilityRefKey() {
		return facilityRefKey;
	}
	public String getFacilityUsedAmt() {
		return facilityUsedAmt;
	}
	public String getFirstInstallmentDate() {
		return firstInstallmentDate;
	}
	public String getInterestAccruedAmountArrAcnt() {
		return interestAccruedAmountArrAcnt;
	}
	public String getInterestAccruedAmountLoanAcnt() {
		return interestAccruedAmountLoanAcnt;
	}
	public String getLoanAccount() {
		return loanAccount;
	}
	/**
	 * loanAmount and totalLoanAmount have their own getters and setters and are never reconciled
	 * here, so the two can hold different values.
	 */
	public String getLoanAmount() {
		return loanAmount;
	}
	public String getLoanInterestRate() {
		return loanInterestRate;
	}
	public String getLoanStatus() {
		return loanStatus;
	}
	public String getMaturityDate() {
		return maturityDate;
	}
	public String getNumberOfActiveInstallments() {
		return numberOfActiveInstallments;
	}
	public String getNumberOfArrearsInstallments() {
		return numberOfArrearsInstallments;
	}
	public String getNumberOfInstallments() {
		return numberOfInstallments;
	}
	public String getNumberOfSettledInstallments() {
		return numberOfSettledInstallments;
	}
	public String getReferenceKey() {
		return referenceKey;
	}
	public String getSettAccount() {
		return settAccount;
	}
	public String getSettAcctDesc() {
		return settAcctDesc;
	}
	/**
	 * Returns exactly what setTotalAmountToBeSettled last stored; no sum of the balances or
	 * accrued amounts takes part.
	 */
	public String getTotalAmountToBeSettled() {
		return totalAmountToBeSettled;
	}
	public String getTotalArrBalance() {
		return totalArrBalance;
	}
	public String getTotalLoanAmount() {
		return totalLoanAmount;
	}
	public String getTotalLoanBalance() {
		return totalLoanBalance;
	}
	public String getTotalOutstanding() {
		return totalOutstanding;
	}
	public String getTotalScheduledInterestArrAcnt() {
		return totalScheduledInterestArrAcnt;
	}
	public String getTotalScheduledInterestLoanAcnt() {
		return totalScheduledInterestLoanAcnt;
	}
	public String getVatBalanceArrAcnt() {
		return vatBalanceArrAcnt;
	}
	public String getVatBalanceLoanAcnt() {
		return vatBalanceLoanAcnt;
	}
	/**
	 * Each setter stores its argument as is, including null or an empty string, with no trimming
	 * or validation; it may be called any number of times and the last call wins.
	 */
	public void setAccountBal(String accountBal) {
		this.accountBal = accountBal;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public void setAcctDesc(String acctDesc) {
		this.acctDesc = acctDesc;
	}
	public void setAllowEarlySettlFlag(String allowEarlySettlFlag) {
		this.allowEarlySettlFlag = allowEarlySettlFlag;
	}
	public void setArrearsAccount(String arrearsAccount) {
		this.arrearsAccount = arrearsAccount;
	}
	public void setArrearsRate(String arrearsRate) {
		this.arrearsRate = arrearsRate;
	}
	public void setCommissionAccruedAmountArrAcnt(String commissionAccruedAmountArrAcnt) {
		this.commissionAccruedAmountArrAcnt = commissionAccruedAmountArrAcnt;
	}
	public void setCommissionAccruedAmountLoanAcnt(String commissionAccruedAmountLoanAcnt) {
		this.commissionAccruedAmountLoanAcnt = commissionAccruedAmountLoanAcnt;
	}
	public void setCommissionBalanceArrAcnt(String commissionBalanceArrAcnt) {
		this.commissionBalanceArrAcnt = commissionBalanceArrAcnt;
	}
	public void setCommissionBalanceLoanAcnt(String commissionBalanceLoanAcnt) {
		this.commissionBalanceLoanAcnt = commissionBalanceLoanAcnt;
	}
	public void setCurrentBalanceArrAcnt(String currentBalanceArrAcnt) {
		this.currentBalanceArrAcnt = currentBalanceArrAcnt;
	}
	public void setCurrentBalanceLoanAcnt(String currentBalanceLoanAcnt) {
		this.currentBalanceLoanAcnt = currentBalanceLoanAcnt;
	}
	public void setFacilityLimit(String facilityLimit) {
		this.facilityLimit = facilityLimit;
	}
	public void setFacilityMatDate(String facilityMatDate) {
		this.facilityMatDate = facilityMatDate;
	}
	public void setFacilityRefKey(String facilityRefKey) {
		this.facilityRefKey = facilityRefKey;
	}
	public void setFacilityUsedAmt(String facilityUsedAmt) {
		this.facilityUsedAmt = facilityUsedAmt;
	}
	public void setFirstInstallmentDate(String firstInstallmentDate) {
		this.firstInstallmentDate = firstInstallmentDate;
	}
	public void setInterestAccruedAmountArrAcnt(String interestAccruedAmountArrAcnt) {
		this.interestAccruedAmountArrAcnt = interestAccruedAmountArrAcnt;
	}
	public void setInterestAccruedAmountLoanAcnt(String interestAccruedAmountLoanAcnt) {
		this.interestAccruedAmountLoanAcnt = interestAccruedAmountLoanAcnt;
	}
	public void setLoanAccount(String loanAccount) {
		this.loanAccount = loanAccount;
	}
	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}
	public void setLoanInterestRate(String loanInterestRate) {
		this.loanInterestRate = loanInterestRate;
	}
	public void setLoanStatus(String loanStatus) {
		this.loanStatus = loanStatus;
	}
	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}
	public void setNumberOfActiveInstallments(String numberOfActiveInstallments) {
		this.numberOfActiveInstallments = numberOfActiveInstallments;
	}
	public void setNumberOfArrearsInstallments(String numberOfArrearsInstallments) {
		this.numberOfArrearsInstallments = numberOfArrearsInstallments;
	}
	public void setNumberOfInstallments(String numberOfInstallments) {
		this.numberOfInstallments = numberOfInstallments;
	}
	public void setNumberOfSettledInstallments(String numberOfSettledInstallments) {
		this.numberOfSettledInstallments = numberOfSettledInstallments;
	}
	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}
	public void setSettAccount(String settAccount) {
		this.settAccount = settAccount;
	}
	public void setSettAcctDesc(String settAcctDesc) {
		this.settAcctDesc = settAcctDesc;
	}
	/**
	 * Overwrites the settlement total without touching any balance field, so a caller updating
	 * balances must call this as well to keep them consistent.
	 */
	public void setTotalAmountToBeSettled(String totalAmountToBeSettled) {
		this.totalAmountToBeSettled = totalAmountToBeSettled;
	}
	public void setTotalArrBalance(String totalArrBalance) {
		this.totalArrBalance = totalArrBalance;
	}
	public void setTotalLoanAmount(String totalLoanAmount) {
		this.totalLoanAmount = totalLoanAmount;
	}
	public void setTotalLoanBalance(String totalLoanBalance) {
		this.totalLoanBalance = totalLoanBalance;
	}
	public void setTotalOutstanding(String totalOutstanding) {
		this.totalOutstanding = totalOutstanding;
	}
	public void setTotalScheduledInterestArrAcnt(String totalScheduledInterestArrAcnt) {
		this.totalScheduledInterestArrAcnt = totalScheduledInterestArrAcnt;
	}
	public void setTotalScheduledInterestLoanAcnt(String totalScheduledInterestLoanAcnt) {
		this.totalScheduledInterestLoanAcnt = totalScheduledInterestLoanAcnt;
	}
	public void setVatBalanceArrAcnt(String vatBalanceArrAcnt) {
		this.vatBalanceArrAcnt = vatBalanceArrAcnt;
	}
	public void setVatBalanceLoanAcnt(String vatBalanceLoanAcnt) {
		this.vatBalanceLoanAcnt = vatBalanceLoanAcnt;
	}
	/**
	 * Fields are printed in about their declared order, though the current balance pair comes out
	 * as ArrAcnt before LoanAcnt; null fields print as "null". super.toString() is appended right
	 * after the totalLoanAmount value, with no separator, before the closing bracket.
	 */
	@Override
	public String toString() {
		return "LoanDetailsRespDT [referenceKey=" + referenceKey + ", loanAmount=" + loanAmount + ", accountNumber="
				+ accountNumber + ", loanStatus=" + loanStatus + ", loanInterestRate=" + loanInterestRate
				+ ", loanAccount=" + loanAccount + ", arrearsAccount=" + arrearsAccount
				+ ", interestAccruedAmountLoanAcnt=" + interestAccruedAmountLoanAcnt + ", interestAccruedAmountArrAcnt="
				+ interestAccruedAmountArrAcnt + ", commissionAccruedAmountLoanAcnt=" + commissionAccruedAmountLoanAcnt
				+ ", commissionAccruedAmountArrAcnt=" + commissionAccruedAmountArrAcnt + ", currentBalanceArrAcnt="
				+ currentBalanceArrAcnt + ", currentBalanceLoanAcnt=" + currentBalanceLoanAcnt + ", vatBalanceLoanAcnt="
				+ vatBalanceLoanAcnt + ", vatBalanceArrAcnt=" + vatBalanceArrAcnt + ", commissionBalanceLoanAcnt="
				+ commissionBalanceLoanAcnt + ", commissionBalanceArrAcnt=" + commissionBalanceArrAcnt
				+ ", totalScheduledInterestLoanAcnt=" + totalScheduledInterestLoanAcnt
				+ ", totalScheduledInterestArrAcnt=" + totalScheduledInterestArrAcnt + ", totalAmountToBeSettled="
				+ totalAmountToBeSettled + ", numberOfInstallments=" + numberOfInstallments
				+ ", numberOfSettledInstallments=" + numberOfSettledInstallments + ", numberOfArrearsInstallments="
				+ numberOfArrearsInstallments + ", numberOfActiveInstallments=" + numberOfActiveInstallments
				+ ", firstInstallmentDate=" + firstInstallmentDate + ", maturityDate=" + maturityDate
				+ ", allowEarlySettlFlag=" + allowEarlySettlFlag + ", settAccount=" + settAccount + ", accountBal="
				+ accountBal + ", acctDesc=" + acctDesc + ", settAcctDesc=" + settAcctDesc + ", arrearsRate="
				+ arrearsRate + ", totalLoanBalance=" + totalLoanBalance + ", totalArrBalance=" + totalArrBalance
				+ ", totalOutstanding=" + totalOutstanding + ", facilityRefKey=" + facilityRefKey + ", facilityMatDate="
				+ facilityMatDate + ", facilityLimit=" + facilityLimit + ", facilityUsedAmt=" + facilityUsedAmt
				+ ", totalLoanAmount=" + totalLoanAmount +  super.toString()+"]";
	}
	
	
}
