/*
 * Holds the values sent with a transaction status update on top of RequestCommonDT: branch,
 * message id, status, bank reference key, customer id and debit account. All are plain strings,
 * null until set, with no validation.
 */
package com.bratavik.ws.datatransfer.instantpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class UpdateStatusReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String msgId;
	private String transStatus;
	private String bankRefKey;
	private String custId;
	private String debitAccount;

	public String getBankRefKey() {
		return bankRefKey;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public void setBankRefKey(String bankRefKey) {
		this.bankRefKey = bankRefKey;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	/**
	 * This class's fields come first and the parent's text comes last, under the label
	 * "toString()=". SubmitIpsBenefReqDT puts the parent's text at the front instead.
	 */
	@Override
	public String toString() {
		return "UpdateStatusReqDT [branchCode=" + branchCode + ", msgId=" + msgId + ", transStatus=" + transStatus
				+ ", bankRefKey=" + bankRefKey + ", custId=" + custId + ", debitAccount=" + debitAccount
				+ ", toString()=" + super.toString() + "]";
	}

}
