/*
 * Stores a response's workflow detail as strings on top of ResponseCommonDT. These are the
 * act-prefixed workflow fields, a source account and IBAN/BBAN number, and beneficiary, bank and
 * location details. They also include transfer amount, currency, purpose and type descriptions,
 * plus a set of individual charges with their total. Values move in through the setters and out
 * through the getters unchanged, and no method computes, converts or cross-checks them.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Inherited ResponseCommonDT members are left to that class; nothing here reads them.
 */
public class WorkflowDetailsDad52RespDT extends ResponseCommonDT {

	/**
	 * A fixed serialization version shared with the sibling classes.
	 */
	private static final long serialVersionUID = 1L;

	private String actFunctionName;
	private String actNextDesc;
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	/**
	 * Under JavaBeans naming, the accessors getBankBIC and setBankBIC expose the property bankBIC,
	 * so renaming the field or its accessors changes that property name.
	 */
	private String bankBIC;
	/**
	 * bankCommisionCharges and branchCommisionCharges are separate values, and neither is derived
	 * from the other. Their accessor names follow these field names, so renaming either changes
	 * its property name.
	 */
	private String bankCommisionCharges;
	private String bankName;
	/**
	 * WorkflowDetailsDad48RespDT uses the name beneficiaryCatDesc instead, so copying properties
	 * by name between the two classes will not pair these fields.
	 */
	private String benefCatDesc;
	/**
	 * Plain beneficiary strings; none is checked or required, so any of them may be null.
	 */
	private String beneficiaryAccount;
	private String beneficiaryAddress;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String branchCommisionCharges;
	private String chargeCurrencyDesc;
	private String cityName;
	/**
	 * contactDetails, telephoneNumber1 and telephoneNumber2 are independent, and none falls back
	 * to another.
	 */
	private String contactDetails;
	private String correspondingCharges;
	private String countryDesc;
	/**
	 * Description text only; this class holds no code value behind it.
	 */
	private String detChgDesc;
	private String exchangeCharges;
	private String exchangePermitCharges;
	/**
	 * fromIbanBbanNum and paymentAccountNumber are stored separately, with no check that they
	 * agree.
	 */
	private String fromIbanBbanNum;
	private String initiatorClientID;
	private String paymentAccountNumber;
	private String postTelexCharges;
	/**
	 * Free text with no length limit applied here.
	 */
	private String remarks;
	private String serviceType;
	private String stampsCharges;
	private String swiftCharges;
	private String telephoneNumber1;
	private String telephoneNumber2;
	/**
	 * Not the sum of the charge fields. With swiftCharges "3", vatCharges "1" and stampsCharges
	 * "2", totalCharges still holds only what setTotalCharges received, or null if it was never
	 * called.
	 */
	private String totalCharges;
	/**
	 * An amount held as text. transferCurrencyDesc beside it is a separate description, and
	 * nothing formats or parses either value.
	 */
	private String transferAmount;
	private String transferCurrencyDesc;
	private String transferPurposeDesc;
	private String transferTypeDesc;
	private String vatCharges;

	/**
	 * Getters return the stored string, or null for anything not yet set.
	 */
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

	public String getBankBIC() {
		return bankBIC;
	}

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBenefCatDesc() {
		return benefCatDesc;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getChargeCurrencyDesc() {
		return chargeCurrencyDesc;
	}

	public String getCityName() {
		return cityName;
	}

	public String getContactDetails() {
		return contactDetails;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getDetChgDesc() {
		return detChgDesc;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getFromIbanBbanNum() {
		return fromIbanBbanNum;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTelephoneNumber1() {
		return telephoneNumber1;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrencyDesc() {
		return transferCurrencyDesc;
	}

	public String getTransferPurposeDesc() {
		return transferPurposeDesc;
	}

	public String getTransferTypeDesc() {
		return transferTypeDesc;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	/**
	 * Setters store the argument unchanged. Null clears the field, and later calls overwrite
	 * earlier ones.
	 */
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

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBenefCatDesc(String benefCatDesc) {
		this.benefCatDesc = benefCatDesc;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setChargeCurrencyDesc(String chargeCurrencyDesc) {
		this.chargeCurrencyDesc = chargeCurrencyDesc;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setContactDetails(String contactDetails) {
		this.contactDetails = contactDetails;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setDetChgDesc(String detChgDesc) {
		this.detChgDesc = detChgDesc;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setFromIbanBbanNum(String fromIbanBbanNum) {
		this.fromIbanBbanNum = fromIbanBbanNum;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTelephoneNumber1(String telephoneNumber1) {
		this.telephoneNumber1 = telephoneNumber1;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrencyDesc(String transferCurrencyDesc) {
		this.transferCurrencyDesc = transferCurrencyDesc;
	}

	public void setTransferPurposeDesc(String transferPurposeDesc) {
		this.transferPurposeDesc = transferPurposeDesc;
	}

	public void setTransferTypeDesc(String transferTypeDesc) {
		this.transferTypeDesc = transferTypeDesc;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

}
