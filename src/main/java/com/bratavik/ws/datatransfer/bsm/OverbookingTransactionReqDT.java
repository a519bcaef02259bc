/*
 * Describes an outgoing overbooking request as eight text fields that Jackson serializes under
 * fixed external keys such as Corp_ID and Transaction_ID. Class-level settings decide which keys
 * appear and in what order, so the JSON shape comes from the annotations rather than from field or
 * method order. Values pass through unchanged, and nothing here formats the amount or the
 * datetime.
 */
package com.bratavik.ws.datatransfer.bsm;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * NON_NULL drops any property whose value is null, so a request with only corpID and amount set
 * serializes as {"Corp_ID":"...","Amount":"..."}, while an empty string is still written. The
 * order list puts Corp_ID first and CurrencyDebit last, whatever the alphabetical order of the
 * getters, and any property not listed follows the listed ones.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = { "Corp_ID", "SourceAccountNumber", "BeneficiaryAccountNumber", "Transaction_ID",
		"Transaction_Datetime", "Remark1", "Amount", "CurrencyDebit" })
public class OverbookingTransactionReqDT extends RequestCommonDT {

	@JsonProperty("Corp_ID")
	private String corpID;
	@JsonProperty("SourceAccountNumber")
	private String sourceAccountNumber;
	@JsonProperty("BeneficiaryAccountNumber")
	private String beneficiaryAccountNumber;
	@JsonProperty("Transaction_ID")
	private String transactionID;
	@JsonProperty("Transaction_Datetime")
	private String transactionDatetime;
	@JsonProperty("Remark1")
	private String remark1;
	@JsonProperty("Amount")
	private String amount;
	@JsonProperty("CurrencyDebit")
	private String currencyDebit;

	@JsonProperty("Amount")
	public String getAmount() {
		return amount;
	}

	@JsonProperty("BeneficiaryAccountNumber")
	public String getBeneficiaryAccountNumber() {
		return beneficiaryAccountNumber;
	}

	@JsonProperty("Corp_ID")
	public String getCorpID() {
		return corpID;
	}

	@JsonProperty("CurrencyDebit")
	public String getCurrencyDebit() {
		return currencyDebit;
	}

	@JsonProperty("Remark1")
	public String getRemark1() {
		return remark1;
	}

	@JsonProperty("SourceAccountNumber")
	public String getSourceAccountNumber() {
		return sourceAccountNumber;
	}

	@JsonProperty("Transaction_Datetime")
	public String getTransactionDatetime() {
		return transactionDatetime;
	}

	@JsonProperty("Transaction_ID")
	public String getTransactionID() {
		return transactionID;
	}

	@JsonProperty("Amount")
	public void setAmount(String amount) {
		this.amount = amount;
	}

	@JsonProperty("BeneficiaryAccountNumber")
	public void setBeneficiaryAccountNumber(String beneficiaryAccountNumber) {
		this.beneficiaryAccountNumber = beneficiaryAccountNumber;
	}

	@JsonProperty("Corp_ID")
	public void setCorpID(String corpID) {
		this.corpID = corpID;
	}

	@JsonProperty("CurrencyDebit")
	public void setCurrencyDebit(String currencyDebit) {
		this.currencyDebit = currencyDebit;
	}

	@JsonProperty("Remark1")
	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	@JsonProperty("SourceAccountNumber")
	public void setSourceAccountNumber(String sourceAccountNumber) {
		this.sourceAccountNumber = sourceAccountNumber;
	}

	@JsonProperty("Transaction_Datetime")
	public void setTransactionDatetime(String transactionDatetime) {
		this.transactionDatetime = transactionDatetime;
	}

	@JsonProperty("Transaction_ID")
	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	// Lists this class's fields by plain concatenation, so unset fields print as null, then
	// appends whatever the parent's toString returns.
	@Override
	public String toString() {
		return "OverbookingTransactionReqDT [corpID=" + corpID + ", sourceAccountNumber=" + sourceAccountNumber
				+ ", beneficiaryAccountNumber=" + beneficiaryAccountNumber + ", transactionID=" + transactionID
				+ ", transactionDatetime=" + transactionDatetime + ", remark1=" + remark1 + ", amount=" + amount
				+ ", currencyDebit=" + currencyDebit + ", toString()=" + super.toString() + "]";
	}

}
