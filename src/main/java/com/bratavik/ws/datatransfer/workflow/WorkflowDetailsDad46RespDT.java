/*
 * Stores workflow detail strings for a response on top of ResponseCommonDT: the act-prefixed
 * workflow fields plus bill, service, company, customer, amount and debit-account values. Setters
 * fill an instance and getters read it back verbatim; no field is computed from another.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowDetailsDad46RespDT extends ResponseCommonDT {

	/**
	 * A fixed version for Java serialization, matching the other response classes here.
	 */
	private static final long serialVersionUID = 1L;

	private String actCurrDesc;
	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	/**
	 * billNo and billNoVal are two independent strings, and neither is filled from the other.
	 */
	private String billNo;
	private String billNoVal;
	/**
	 * Charges and total are separate strings with no arithmetic between them: setting
	 * chargesAmount to "2" never changes totalAmount, which holds only what its own setter
	 * received.
	 */
	private String chargesAmount;
	private String companyName;
	/**
	 * customerId and customerNum are distinct fields, and filling one leaves the other null.
	 */
	private String customerId;
	private String customerNum;
	private String debitAccount;
	private String initiatorClientID;
	/**
	 * serviceId, serviceName and serviceNum are kept side by side, with no lookup from one to
	 * another.
	 */
	private String serviceId;
	private String serviceName;
	private String serviceNum;
	private String totalAmount;

	/**
	 * Getters return the stored string, or null when it was never set.
	 */
	public String getActCurrDesc() {
		return actCurrDesc;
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

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getBillNo() {
		return billNo;
	}

	public String getBillNoVal() {
		return billNoVal;
	}

	public String getChargesAmount() {
		return chargesAmount;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerNum() {
		return customerNum;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceNum() {
		return serviceNum;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Setters store the argument as given, and null clears the value.
	 */
	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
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

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillNoVal(String billNoVal) {
		this.billNoVal = billNoVal;
	}

	public void setChargesAmount(String chargesAmount) {
		this.chargesAmount = chargesAmount;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceNum(String serviceNum) {
		this.serviceNum = serviceNum;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

}
