/*
 * Holds one set of workflow detail values for a response, adding customer, address, contact and
 * account strings to whatever ResponseCommonDT already carries. A caller fills an instance through
 * the setters and another reads it back through the getters. No method converts, checks or derives
 * anything, and no order of calls is required, so each field is null until its setter runs and
 * afterwards holds exactly the last value passed in.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Everything inherited from ResponseCommonDT travels with an instance as well, but no member
 * declared here reads or changes that inherited state, so the two parts are filled independently.
 */
public class WorkflowDetailsDad44RespDT extends ResponseCommonDT {

	/**
	 * When instances are serialized, this fixed value makes Java treat every version of the field
	 * list as compatible: fields added later come back null from older streams, while changing a
	 * field's type makes reading those streams fail.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * It differs from the alphabetical run below only in declaration order; its getter and setter
	 * behave exactly like the others.
	 */
	private String customerNo;
	/**
	 * The act-prefixed fields, like initiatorClientID, recur with the same names in the sibling
	 * response classes of this package. Renaming one, actRequstDate included, changes the
	 * JavaBeans property name its getter and setter expose.
	 */
	private String actFunctionName;
	private String actNextDesc;
	/**
	 * Stored as text in whatever format the caller supplied; nothing parses it or checks that it
	 * is a date.
	 */
	private String actRequstDate;
	private String actStatusDesc;
	private String actTransactionReference;
	private String branchCode;
	private String buildNum;
	private String chqBookCusName;
	private String cityDesc;
	private String currencyCode;
	private String customerAddressLine1;
	private String customerAddressLine2;
	private String distingAdd;
	private String email;
	private String faxNumber;
	private String flatNum;
	/**
	 * A single string whose length, format and checksum are never checked here; nothing relates it
	 * to subAcctCode or ledCode.
	 */
	private String ibanBban;
	private String initiatorClientID;
	private String lanIndDesc;
	private String ledCode;
	private String mobileNumber;
	private String postCode;
	private String postOfficeBoxNumber;
	private String secondNatDesc;
	private String street;
	private String subAcctCode;
	/**
	 * telephoneNumber and telephoneNumber2 are separate values, and neither falls back to the
	 * other when null.
	 */
	private String telephoneNumber;
	private String telephoneNumber2;
	private String titleCodeDesc;

	/**
	 * Each getter returns the stored reference with no default, so a field never set comes back
	 * null rather than an empty string.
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

	public String getBranchCode() {
		return branchCode;
	}

	public String getBuildNum() {
		return buildNum;
	}

	public String getChqBookCusName() {
		return chqBookCusName;
	}

	public String getCityDesc() {
		return cityDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerAddressLine1() {
		return customerAddressLine1;
	}

	public String getCustomerAddressLine2() {
		return customerAddressLine2;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDistingAdd() {
		return distingAdd;
	}

	public String getEmail() {
		return email;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public String getFlatNum() {
		return flatNum;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getLanIndDesc() {
		return lanIndDesc;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getPostOfficeBoxNumber() {
		return postOfficeBoxNumber;
	}

	public String getSecondNatDesc() {
		return secondNatDesc;
	}

	public String getStreet() {
		return street;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTitleCodeDesc() {
		return titleCodeDesc;
	}

	/**
	 * Each setter stores its argument untouched, with no trimming or validation. Null is accepted
	 * and clears the field, and a second call simply replaces the first.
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

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBuildNum(String buildNum) {
		this.buildNum = buildNum;
	}

	public void setChqBookCusName(String chqBookCusName) {
		this.chqBookCusName = chqBookCusName;
	}

	public void setCityDesc(String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerAddressLine1(String customerAddressLine1) {
		this.customerAddressLine1 = customerAddressLine1;
	}

	public void setCustomerAddressLine2(String customerAddressLine2) {
		this.customerAddressLine2 = customerAddressLine2;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDistingAdd(String distingAdd) {
		this.distingAdd = distingAdd;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public void setFlatNum(String flatNum) {
		this.flatNum = flatNum;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setLanIndDesc(String lanIndDesc) {
		this.lanIndDesc = lanIndDesc;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setPostOfficeBoxNumber(String postOfficeBoxNumber) {
		this.postOfficeBoxNumber = postOfficeBoxNumber;
	}

	public void setSecondNatDesc(String secondNatDesc) {
		this.secondNatDesc = secondNatDesc;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTitleCodeDesc(String titleCodeDesc) {
		this.titleCodeDesc = titleCodeDesc;
	}

}
