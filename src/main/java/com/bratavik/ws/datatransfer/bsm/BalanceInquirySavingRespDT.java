/*
 * Maps a JSON balance reply onto text fields through Jackson, pairing each field with an external
 * key such as Working_Balance. The same key is declared on the field, its getter and its setter,
 * so a rename must change all three together. All values stay as strings, and toString renders
 * them in a bracketed form that marks missing values.
 */
package com.bratavik.ws.datatransfer.bsm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class BalanceInquirySavingRespDT extends ResponseCommonDT {

	/**
	 * required = false marks Status_Code as optional; a reply without this key leaves statusCode
	 * null.
	 */
	@JsonProperty(value = "Status_Code", required = false)
	private String statusCode;
	@JsonProperty(value = "Status_Message", required = false)
	private String statusMessage;
	@JsonProperty(value = "Account_Number", required = false)
	private String accountNumber;
	@JsonProperty(value = "Nama_Rekening", required = false)
	private String namaRekening;
	@JsonProperty(value = "Tipe_Account", required = false)
	private String tipeAccount;
	@JsonProperty(value = "Currency", required = false)
	private String currency;
	/**
	 * Working_Balance, Lock_Balance and Available_Balance are kept as text exactly as received; no
	 * number parsing or relation between the three is checked here.
	 */
	@JsonProperty(value = "Working_Balance", required = false)
	private String workingBalance;
	@JsonProperty(value = "Lock_Balance", required = false)
	private String lockBalance;
	@JsonProperty(value = "Available_Balance", required = false)
	private String availableBalance;

	@JsonProperty("Account_Number")
	public String getAccountNumber() {
		return accountNumber;
	}

	@JsonProperty("Available_Balance")
	public String getAvailableBalance() {
		return availableBalance;
	}

	@JsonProperty("Currency")
	public String getCurrency() {
		return currency;
	}

	@JsonProperty("Lock_Balance")
	public String getLockBalance() {
		return lockBalance;
	}

	@JsonProperty("Nama_Rekening")
	public String getNamaRekening() {
		return namaRekening;
	}

	@JsonProperty("Status_Code")
	public String getStatusCode() {
		return statusCode;
	}

	@JsonProperty("Status_Message")
	public String getStatusMessage() {
		return statusMessage;
	}

	@JsonProperty("Tipe_Account")
	public String getTipeAccount() {
		return tipeAccount;
	}

	@JsonProperty("Working_Balance")
	public String getWorkingBalance() {
		return workingBalance;
	}

	@JsonProperty("Account_Number")
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@JsonProperty("Available_Balance")
	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	@JsonProperty("Currency")
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@JsonProperty("Lock_Balance")
	public void setLockBalance(String lockBalance) {
		this.lockBalance = lockBalance;
	}

	@JsonProperty("Nama_Rekening")
	public void setNamaRekening(String namaRekening) {
		this.namaRekening = namaRekening;
	}

	@JsonProperty("Status_Code")
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	@JsonProperty("Status_Message")
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	@JsonProperty("Tipe_Account")
	public void setTipeAccount(String tipeAccount) {
		this.tipeAccount = tipeAccount;
	}

	@JsonProperty("Working_Balance")
	public void setWorkingBalance(String workingBalance) {
		this.workingBalance = workingBalance;
	}

	/**
	 * Produces the class name, '@', the identity hash in hex, then name=value pairs in declaration
	 * order with <null> for unset values; for example, an empty instance gives
	 * com.bratavik.ws.datatransfer.bsm.BalanceInquirySavingRespDT@1b6d3586[statusCode=<null>,...,availableBalance=<null>].
	 * Inherited fields are not included.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(BalanceInquirySavingRespDT.class.getName());
		sb.append('@');
		// Uses the identity hash rather than hashCode, so two instances holding equal values still
		// print different prefixes.
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append('[');
		sb.append("statusCode");
		sb.append('=');
		sb.append(((this.statusCode == null) ? "<null>" : this.statusCode));
		sb.append(',');
		sb.append("statusMessage");
		sb.append('=');
		sb.append(((this.statusMessage == null) ? "<null>" : this.statusMessage));
		sb.append(',');
		sb.append("accountNumber");
		sb.append('=');
		sb.append(((this.accountNumber == null) ? "<null>" : this.accountNumber));
		sb.append(',');
		sb.append("namaRekening");
		sb.append('=');
		sb.append(((this.namaRekening == null) ? "<null>" : this.namaRekening));
		sb.append(',');
		sb.append("tipeAccount");
		sb.append('=');
		sb.append(((this.tipeAccount == null) ? "<null>" : this.tipeAccount));
		sb.append(',');
		sb.append("currency");
		sb.append('=');
		sb.append(((this.currency == null) ? "<null>" : this.currency));
		sb.append(',');
		sb.append("workingBalance");
		sb.append('=');
		sb.append(((this.workingBalance == null) ? "<null>" : this.workingBalance));
		sb.append(',');
		sb.append("lockBalance");
		sb.append('=');
		sb.append(((this.lockBalance == null) ? "<null>" : this.lockBalance));
		sb.append(',');
		sb.append("availableBalance");
		sb.append('=');
		sb.append(((this.availableBalance == null) ? "<null>" : this.availableBalance));
		// Every pair is followed by a comma, so the last character is always ',' at this point and
		// the check below turns it into the closing bracket; the else branch would run only if no
		// pair had been appended.
		sb.append(',');
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

}
