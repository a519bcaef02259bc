/*
 * Request that adds branch, currency, function type and ledger code strings to the fields
 * inherited from RequestCommonDT, storing each value as given with no validation.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PibAuthReqDT extends RequestCommonDT {
	private String branchCode;
	private String currencyCode;
	private String functionType;
	private String ledgerCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getFunctionType() {
		return functionType;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

	@Override
	public String toString() {
		// Appends directly after the parent's text with no separator and prints ledgerCode before
		// functionType, so output order differs from declaration order.
		return super.toString() + "PibAuthReqDT [branchCode=" + branchCode + ", currencyCode=" + currencyCode
				+ ", ledgerCode=" + ledgerCode + ", functionType=" + functionType + "]";
	}

}
