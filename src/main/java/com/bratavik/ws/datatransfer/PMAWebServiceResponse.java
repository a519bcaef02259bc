/*
 * Holds customer and cheque details as a flat set of strings, plus a list of notes, behind plain
 * getters and setters, so it can be filled one field at a time and then read back or printed as
 * one object. Every string starts as "" rather than null, and the note list starts empty, so any
 * field left unset still reads as a non-null value. No method checks or converts its input:
 * counts, amounts, ratings and dates are kept as text exactly as they were set.
 */
package com.bratavik.ws.datatransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

public class PMAWebServiceResponse {
	/**
	 * Because of the "" defaults, getters return an empty string until a setter runs. A setter
	 * given null does store null, and toString then prints "null" for that field.
	 */
	private String custBirthDate = "";
	private String custhomePhone = "";
	private String customerAddress = "";
	private String customerChar = "";
	private String customerID = "";
	private String customerName = "";
	private String customerType = "";
	private String methodId = "";
	private String numberOfCheques = "";
	private String customerRating = "";
	private String checksDepositedCount = "";
	private String checksDepositedValue = "";
	private String customerClassificationRating = "";
	/**
	 * Starts as an empty, mutable list. The getter hands out this same instance, so a caller that
	 * adds notes through it changes this response directly.
	 */
	private ArrayList<Object> pmaNoteList = new ArrayList<Object>();
	private String returnChequeNumber = "";
	private String returnChequeTotals = "";

	@JsonIgnoreProperties
	private String benBankNo = "";
	@JsonIgnoreProperties
	private String benBranchNo = "";
	@JsonIgnoreProperties
	private String chequeAmount = "";
	@JsonIgnoreProperties
	private String chequeCurrency = "";
	@JsonIgnoreProperties
	private String issueAccountNo = "";
	@JsonIgnoreProperties
	private String issueBankNo = "";
	@JsonIgnoreProperties
	private String issueBranchNo = "";
	@JsonIgnoreProperties
	private String paidDate = "";
	@JsonIgnoreProperties
	private String paidMethod = "";
	@JsonIgnoreProperties
	private String pmaBranch = "";
	@JsonIgnoreProperties
	private String rating = "";
	@JsonIgnoreProperties
	private String retCount = "";
	@JsonIgnoreProperties
	private String returnDate = "";
	@JsonIgnoreProperties
	private String returnType = "";

	/**
	 * Each getter returns the stored reference as is, with no defaulting, copying or formatting.
	 */
	public String getBenBankNo() {
		return benBankNo;
	}

	public String getBenBranchNo() {
		return benBranchNo;
	}

	public String getChecksDepositedCount() {
		return checksDepositedCount;
	}

	public String getChecksDepositedValue() {
		return checksDepositedValue;
	}

	public String getChequeAmount() {
		return chequeAmount;
	}

	public String getChequeCurrency() {
		return chequeCurrency;
	}

	public String getCustBirthDate() {
		return custBirthDate;
	}

	public String getCusthomePhone() {
		return custhomePhone;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public String getCustomerChar() {
		return customerChar;
	}

	public String getCustomerClassificationRating() {
		return customerClassificationRating;
	}

	public String getCustomerID() {
		return customerID;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerRating() {
		return customerRating;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getIssueAccountNo() {
		return issueAccountNo;
	}

	public String getIssueBankNo() {
		return issueBankNo;
	}

	public String getIssueBranchNo() {
		return issueBranchNo;
	}

	public String getMethodId() {
		return methodId;
	}

	public String getNumberOfCheques() {
		return numberOfCheques;
	}

	public String getPaidDate() {
		return paidDate;
	}

	public String getPaidMethod() {
		return paidMethod;
	}

	public String getPmaBranch() {
		return pmaBranch;
	}

	/**
	 * Returns the live list, not a copy, so callers share it with this object.
	 */
	public ArrayList<Object> getPmaNoteList() {
		return pmaNoteList;
	}

	public String getRating() {
		return rating;
	}

	public String getRetCount() {
		return retCount;
	}

	public String getReturnChequeNumber() {
		return returnChequeNumber;
	}

	public String getReturnChequeTotals() {
		return returnChequeTotals;
	}

	public String getReturnDate() {
		return returnDate;
	}

	public String getReturnType() {
		return returnType;
	}

	/**
	 * Each setter stores its argument unchanged, including null, empty or over-long values. No
	 * trimming, validation or number parsing happens anywhere in this class.
	 */
	public void setBenBankNo(String benBankNo) {
		this.benBankNo = benBankNo;
	}

	public void setBenBranchNo(String benBranchNo) {
		this.benBranchNo = benBranchNo;
	}

	public void setChecksDepositedCount(String checksDepositedCount) {
		this.checksDepositedCount = checksDepositedCount;
	}

	public void setChecksDepositedValue(String checksDepositedValue) {
		this.checksDepositedValue = checksDepositedValue;
	}

	public void setChequeAmount(String chequeAmount) {
		this.chequeAmount = chequeAmount;
	}

	public void setChequeCurrency(String chequeCurrency) {
		this.chequeCurrency = chequeCurrency;
	}

	public void setCustBirthDate(String custBirthDate) {
		this.custBirthDate = custBirthDate;
	}

	public void setCusthomePhone(String custhomePhone) {
		this.custhomePhone = custhomePhone;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public void setCustomerChar(String customerChar) {
		this.customerChar = customerChar;
	}

	public void setCustomerClassificationRating(String customerClassificationRating) {
		this.customerClassificationRating = customerClassificationRating;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerRating(String customerRating) {
		this.customerRating = customerRating;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public void setIssueAccountNo(String issueAccountNo) {
		this.issueAccountNo = issueAccountNo;
	}

	public void setIssueBankNo(String issueBankNo) {
		this.issueBankNo = issueBankNo;
	}

	public void setIssueBranchNo(String issueBranchNo) {
		this.issueBranchNo = issueBranchNo;
	}

	public void setMethodId(String methodId) {
		this.methodId = methodId;
	}

	public void setNumberOfCheques(String numberOfCheques) {
		this.numberOfCheques = numberOfCheques;
	}

	public void setPaidDate(String paidDate) {
		this.paidDate = paidDate;
	}

	public void setPaidMethod(String paidMethod) {
		this.paidMethod = paidMethod;
	}

	public void setPmaBranch(String pmaBranch) {
		this.pmaBranch = pmaBranch;
	}

	/**
	 * Replaces the list reference rather than copying its contents. After setPmaNoteList(null),
	 * getPmaNoteList returns null and toString prints pmaNoteList=null.
	 */
	public void setPmaNoteList(ArrayList<Object> pmaNoteList) {
		this.pmaNoteList = pmaNoteList;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRetCount(String retCount) {
		this.retCount = retCount;
	}

	public void setReturnChequeNumber(String returnChequeNumber) {
		this.returnChequeNumber = returnChequeNumber;
	}

	public void setReturnChequeTotals(String returnChequeTotals) {
		this.returnChequeTotals = returnChequeTotals;
	}

	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	@Override
	public String toString() {
		// Concatenates every field, the first group and then the second, each printed exactly as
		// stored with nothing masked. This includes birth date, phone and address. The list is
		// rendered by ArrayList.toString, for example "[a, b]". With only customerID set to "42",
		// the output contains "customerID=42, customerName=, customerType=," and an empty list
		// shows as "pmaNoteList=[]".
		return "PMAWebServiceResponse [custBirthDate=" + custBirthDate + ", custhomePhone=" + custhomePhone
				+ ", customerAddress=" + customerAddress + ", customerChar=" + customerChar + ", customerID="
				+ customerID + ", customerName=" + customerName + ", customerType=" + customerType + ", methodId="
				+ methodId + ", numberOfCheques=" + numberOfCheques + ", customerRating=" + customerRating
				+ ", checksDepositedCount=" + checksDepositedCount + ", checksDepositedValue=" + checksDepositedValue
				+ ", customerClassificationRating=" + customerClassificationRating + ", pmaNoteList=" + pmaNoteList
				+ ", returnChequeNumber=" + returnChequeNumber + ", returnChequeTotals=" + returnChequeTotals
				+ ", benBankNo=" + benBankNo + ", benBranchNo=" + benBranchNo + ", chequeAmount=" + chequeAmount
				+ ", chequeCurrency=" + chequeCurrency + ", issueAccountNo=" + issueAccountNo + ", issueBankNo="
				+ issueBankNo + ", issueBranchNo=" + issueBranchNo + ", paidDate=" + paidDate + ", paidMethod="
				+ paidMethod + ", pmaBranch=" + pmaBranch + ", rating=" + rating + ", retCount=" + retCount
				+ ", returnDate=" + returnDate + ", returnType=" + returnType + "]";
	}

}
