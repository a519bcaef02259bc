/*
 * Serializable loan summary holding a reference key, branch, customer number, descriptions, amount
 * and installment counts as read-only strings.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;

public class LoanDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String refKey;
	private String branchCode;
	private String custNo;
	private String loanDescription;
	private String loanLedgerDesc;
	private String amount;
	/**
	 * Counts are text, so remaining installments are not computed here; for example, "12" and "5"
	 * would need parsing before they could be subtracted.
	 */
	private String numberOfInstallment;
	private String numberOfSettledIns;

	public String getRefKey() {
		return refKey;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getLoanDescription() {
		return loanDescription;
	}

	public String getLoanLedgerDesc() {
		return loanLedgerDesc;
	}

	public String getAmount() {
		return amount;
	}

	public String getNumberOfInstallment() {
		return numberOfInstallment;
	}

	public String getNumberOfSettledIns() {
		return numberOfSettledIns;
	}

}
