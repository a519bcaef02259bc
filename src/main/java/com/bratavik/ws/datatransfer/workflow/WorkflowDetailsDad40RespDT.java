/*
 * Carries the details of a workflow activity that involves a beneficiary transfer. It holds the
 * activity status, function and next-step descriptions, the transaction and target amounts with
 * their currency descriptions and exchange rate, and both accounts with their IbanBban fields. It
 * also holds the initiator, the beneficiary name, nickname and category description, and the
 * saveBeneficiary and newBenfFlag flags. All values are Strings stored and returned unchanged, and
 * common response data comes from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Has every field of WorkflowDetailsDad41RespDT plus benefCatDesc, beneficiaryName,
 * beneficiaryNickName, newBenfFlag and saveBeneficiary; the shared fields use identical accessor
 * names in both types.
 */
public class WorkflowDetailsDad40RespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * actCurrDesc and actTransactionCurrDesc are two separate currency descriptions; nothing here
	 * requires them to match or to differ.
	 */
	private String actCurrDesc;
	private String actExchangeRate;
	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	/**
	 * actTargetAmount is not derived from the other amount fields: with actTransactionAmount "100"
	 * and actExchangeRate "3.5", the target is still whatever was set, or null.
	 */
	private String actTargetAmount;
	private String actTransactionAmount;
	private String actTransactionCurrDesc;
	private String actTransactionReference;
	private String benefCatDesc;
	private String beneficiaryName;
	private String beneficiaryNickName;
	/**
	 * Account numbers and their IbanBban fields are set independently, so a response may carry one
	 * without the other.
	 */
	private String creditAccount;
	private String creditIbanBban;
	private String debitAccount;
	private String debitIbanBban;
	/**
	 * initiatorClientID is plain text and is not checked against any client data in this class.
	 */
	private String initiatorClientID;
	/**
	 * newBenfFlag and saveBeneficiary are Strings, so their values are whatever the builder sets,
	 * and they read as null when unset.
	 */
	private String newBenfFlag;
	private String remarks;
	private String saveBeneficiary;

	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getActExchangeRate() {
		return actExchangeRate;
	}

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getActTargetAmount() {
		return actTargetAmount;
	}

	public String getActTransactionAmount() {
		return actTransactionAmount;
	}

	public String getActTransactionCurrDesc() {
		return actTransactionCurrDesc;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getBenefCatDesc() {
		return benefCatDesc;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setActExchangeRate(String actExchangeRate) {
		this.actExchangeRate = actExchangeRate;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setActTargetAmount(String actTargetAmount) {
		this.actTargetAmount = actTargetAmount;
	}

	public void setActTransactionAmount(String actTransactionAmount) {
		this.actTransactionAmount = actTransactionAmount;
	}

	public void setActTransactionCurrDesc(String actTransactionCurrDesc) {
		this.actTransactionCurrDesc = actTransactionCurrDesc;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setBenefCatDesc(String benefCatDesc) {
		this.benefCatDesc = benefCatDesc;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

}
