package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import serialization.FormField;
import serialization.JsonName;

/**
 * Money values here travel as unparsed text. The request fields shared with other requests come
 * from RequestCommonDT.
 */
public class ConfirmBillsPaymentReqDT extends RequestCommonDT {

	@FormField
	@JsonName(value = "vendorId")
	private String vendorId;
	@FormField
	@JsonName(value = "commission")
	private String commission;
	@FormField
	@JsonName(value = "commissionOn")
	private String commissionOn;
	@FormField
	@JsonName(value = "amount")
	private String amount;
	/**
	 * The wire key is all lower-case "bankcommission", unlike "bankCommission" in
	 * ConfirmPaymentReqDT, so values cannot be mapped between the two requests by key name.
	 */
	@FormField
	@JsonName(value = "bankcommission")
	private String bankcommission;
	@FormField
	@JsonName(value = "transSeqId")
	private String transSeqId;

	@FormField
	@JsonName(value = "vendorIsoCur")
	private String vendorIsoCur;

	@FormField
	@JsonName(value = "payeeName")
	private String payeeName;
	@FormField
	@JsonName(value = "fieldValue")
	private String fieldValue;
	@FormField
	@JsonName(value = "billingCycle")
	private String billingCycle;
	@FormField
	@JsonName(value = "payeeRef")
	private String payeeRef;
	/**
	 * The field is partialFlag but the wire key is "partialPaymentFlag". Renaming the field leaves
	 * the key alone, while editing the annotation changes the key. Being primitive, it holds false
	 * when never set.
	 */
	@FormField
	@JsonName(value = "partialPaymentFlag")
	private boolean partialFlag;
	/**
	 * Shares the "userGenToken" key with ConfirmPaymentReqDT.
	 */
	@FormField
	@JsonName(value = "userGenToken")
	private String userGenToken;
	@FormField
	@JsonName(value = "clientAccount")
	private String clientAccount;

	public String getAmount() {
		return amount;
	}

	public String getBankcommission() {
		return bankcommission;
	}

	public String getBillingCycle() {
		return billingCycle;
	}

	public String getClientAccount() {
		return clientAccount;
	}

	public String getCommission() {
		return commission;
	}

	public String getCommissionOn() {
		return commissionOn;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeRef() {
		return payeeRef;
	}

	public String getTransSeqId() {
		return transSeqId;
	}

	public String getUserGenToken() {
		return userGenToken;
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getVendorIsoCur() {
		return vendorIsoCur;
	}

	public boolean isPartialFlag() {
		return partialFlag;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankcommission(String bankcommission) {
		this.bankcommission = bankcommission;
	}

	public void setBillingCycle(String billingCycle) {
		this.billingCycle = billingCycle;
	}

	public void setClientAccount(String clientAccount) {
		this.clientAccount = clientAccount;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCommissionOn(String commissionOn) {
		this.commissionOn = commissionOn;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setPartialFlag(boolean partialFlag) {
		this.partialFlag = partialFlag;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPayeeRef(String payeeRef) {
		this.payeeRef = payeeRef;
	}

	public void setTransSeqId(String transSeqId) {
		this.transSeqId = transSeqId;
	}

	public void setUserGenToken(String userGenToken) {
		this.userGenToken = userGenToken;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public void setVendorIsoCur(String vendorIsoCur) {
		this.vendorIsoCur = vendorIsoCur;
	}

	/**
	 * Covers only some fields: commission, commissionOn, bankcommission, vendorIsoCur and
	 * partialFlag are left out. The inherited request fields are appended through
	 * super.toString().
	 */
	@Override
	public String toString() {
		return "ConfirmBillsPaymentReqDT{" +
				"userGenToken='" + userGenToken + '\'' +
				", vendorId='" + vendorId + '\'' +
				", fieldValue='" + fieldValue + '\'' +
				", amount='" + amount + '\'' +
				", payeeName='" + payeeName + '\'' +
				", billingCycle='" + billingCycle + '\'' +
				", payeeRef='" + payeeRef + '\'' +
				", transSeqId='" + transSeqId + '\'' +
				", clientAccount='" + clientAccount + '\'' +
				", common req=" + super.toString() +
				'}';
	}
}
