/*
 * Collects installment and loan entries in two lazily created lists, plus one string code. The add
 * methods go through the getters, so each list is created on first use and adding never meets a
 * null list.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class LoanRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<InstallmentDT> installmentList;
	private List<LoanDT> loanList;
	private String secCode;

	/**
	 * Appends to the list from getInstallmentList, creating it if needed. Duplicates are kept, and
	 * entries stay in call order.
	 */
	public void addInstallment(InstallmentDT instDT) {
		getInstallmentList().add(instDT);
	}

	public void addLoan(LoanDT loanDT) {
		getLoanList().add(loanDT);
	}
	public List<InstallmentDT> getInstallmentList() {
		if (installmentList == null) {
			installmentList = new ArrayList<InstallmentDT>();
		}
		return installmentList;
	}

	public List<LoanDT> getLoanList() {
		if (loanList == null) {
			loanList = new ArrayList<LoanDT>();
		}
		return loanList;
	}

	public String getSecCode() {
		return secCode;
	}

	/**
	 * Stores the caller's list itself, so later add calls change that same list. Passing null
	 * makes the next getter call start a fresh empty list.
	 */
	public void setInstallmentList(List<InstallmentDT> installmentList) {
		this.installmentList = installmentList;
	}

	public void setLoanList(List<LoanDT> loanList) {
		this.loanList = loanList;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}
	
	/**
	 * Reads the list fields directly rather than through the getters, so a list never touched
	 * prints as null, not [].
	 */
	@Override
	public String toString() {
		return "LoanRespDT [loanList=" + loanList + ", installmentList=" + installmentList + ", secCode=" + secCode
				+ ", toString()=" + super.toString() + "]";
	}

}
