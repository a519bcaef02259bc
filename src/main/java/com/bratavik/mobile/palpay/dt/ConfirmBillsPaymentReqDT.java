/*
 * Carries the fields of a bill-payment confirmation request on top of the common request data
 * inherited from RequestCommonDT, mapped to JSON keys with Gson's @Expose and @SerializedName.
 * Amounts, commissions, currency and identifiers are all plain strings stored as set, with no
 * validation or arithmetic. Whoever builds the object must fill them before it is serialized. Only
 * the partial-payment flag is a boolean.
 */
package com.bratavik.mobile.palpay.dt;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmBillsPaymentReqDT extends RequestCommonDT {

	@Expose
	@SerializedName(value = "vendorId")
	private String vendorId;
	@Expose
	@SerializedName(value = "commission")
	private String commission;
	@Expose
	@SerializedName(value = "commissionOn")
	private String commissionOn;
	/**
	 * amount, commission and bankcommission are separate strings, and nothing here keeps them
	 * consistent or adds them up.
	 */
	@Expose
	@SerializedName(value = "amount")
	private String amount;
	/**
	 * The key here is all lowercase, bankcommission, unlike bankCommission in the other
	 * confirm-payment types, so the two cannot share one mapping.
	 */
	@Expose
	@SerializedName(value = "bankcommission")
	private String bankcommission;
	@Expose
	@SerializedName(value = "transSeqId")
	private String transSeqId;

	@Expose
	@SerializedName(value = "vendorIsoCur")
	private String vendorIsoCur;

	@Expose
	@SerializedName(value = "payeeName")
	private String payeeName;
	@Expose
	@SerializedName(value = "fieldValue")
	private String fieldValue;
	@Expose
	@SerializedName(value = "billingCycle")
	private String billingCycle;
	@Expose
	@SerializedName(value = "payeeRef")
	private String payeeRef;
	/**
	 * The Java field is partialFlag but the JSON key is partialPaymentFlag, so lookups by field
	 * name and by wire name differ. Because it is primitive, it is false when the key is absent.
	 */
	@Expose
	@SerializedName(value = "partialPaymentFlag")
	private boolean partialFlag;
	@Expose
	@SerializedName(value = "userGenToken")
	private String userGenToken;
	@Expose
	@SerializedName(value = "clientAccount")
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

	/**
	 * The getter uses the "is" prefix for the field partialFlag, following the JavaBeans naming
	 * for primitive booleans.
	 */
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
	 * Prints nine of the fields, then the inherited request part from super.toString().
	 * commission, commissionOn, bankcommission, vendorIsoCur and partialFlag do not appear in the
	 * output.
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
