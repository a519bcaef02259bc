/*
 * Serializable installment row with the sequence, maturity date, status and balances held as
 * strings and exposed only through getters.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;

public class InstallmentDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence is held as text, so sorting it as a string puts "10" before "2".
	 */
	private String installmentSequence;
	private String maturityDate;
	private String installmentStatus;
	/**
	 * Balances are strings; this class does not sum the principle, interest and insurance parts
	 * into the installment balance.
	 */
	private String installmentBalance;
	private String principleBalance;
	private String interestBalance;
	private String insuranceBalance;

	public String getInstallmentSequence() {
		return installmentSequence;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getInstallmentStatus() {
		return installmentStatus;
	}

	public String getInstallmentBalance() {
		return installmentBalance;
	}

	public String getPrincipleBalance() {
		return principleBalance;
	}

	public String getInterestBalance() {
		return interestBalance;
	}

	public String getInsuranceBalance() {
		return insuranceBalance;
	}

}
