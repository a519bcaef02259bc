package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * First registration step request. customerPan, customerPin and expiryDate start as empty strings;
 * every other field starts as null.
 */
public class RegistrationStepOneReqDT extends RequestCommonDT {

	/**
	 * Same value as other request classes. Changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 3873896636370670009L;
	private String branchCode, nationalNumber, birthDate, ipAddress, corpRetailFlag, onlRegForgPassFlag, currentTime,
			corpClientId, corpEmail, corpCompRegNum;
	private String customerPan = "";
	private String customerPin = "";
	private String expiryDate = "";

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static, so it reports the class constant and nothing per instance.
		return serialVersionUID;
	}

	/**
	 * @return the birthDate
	 */
	public String getBirthDate() {
		return birthDate;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the corpClientId
	 */
	public String getCorpClientId() {
		return corpClientId;
	}

	/**
	 * @return the corpCompRegNum
	 */
	public String getCorpCompRegNum() {
		return corpCompRegNum;
	}

	/**
	 * @return the corpEmail
	 */
	public String getCorpEmail() {
		return corpEmail;
	}

	/**
	 * @return the corpRetailFlag
	 */
	public String getCorpRetailFlag() {
		return corpRetailFlag;
	}

	/**
	 * @return the currentTime
	 */
	public String getCurrentTime() {
		return currentTime;
	}

	/**
	 * @return the customerPan
	 */
	public String getCustomerPan() {
		return customerPan;
	}

	/**
	 * @return the customerPin
	 */
	public String getCustomerPin() {
		return customerPin;
	}

	/**
	 * @return the expiryDate
	 */
	public String getExpiryDate() {
		return expiryDate;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @return the nationalNumber
	 */
	public String getNationalNumber() {
		return nationalNumber;
	}

	/**
	 * @return the onlRegForgPassFlag
	 */
	public String getOnlRegForgPassFlag() {
		return onlRegForgPassFlag;
	}

	/**
	 * @param birthDate the birthDate to set
	 */
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param corpClientId the corpClientId to set
	 */
	public void setCorpClientId(String corpClientId) {
		this.corpClientId = corpClientId;
	}

	/**
	 * @param corpCompRegNum the corpCompRegNum to set
	 */
	public void setCorpCompRegNum(String corpCompRegNum) {
		this.corpCompRegNum = corpCompRegNum;
	}

	/**
	 * @param corpEmail the corpEmail to set
	 */
	public void setCorpEmail(String corpEmail) {
		this.corpEmail = corpEmail;
	}

	/**
	 * @param corpRetailFlag the corpRetailFlag to set
	 */
	public void setCorpRetailFlag(String corpRetailFlag) {
		this.corpRetailFlag = corpRetailFlag;
	}

	/**
	 * @param currentTime the currentTime to set
	 */
	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	/**
	 * @param customerPan the customerPan to set
	 */
	public void setCustomerPan(String customerPan) {
		// Accepts null, which replaces the empty-string default; customerPin and expiryDate behave
		// the same.
		this.customerPan = customerPan;
	}

	/**
	 * @param customerPin the customerPin to set
	 */
	public void setCustomerPin(String customerPin) {
		this.customerPin = customerPin;
	}

	/**
	 * @param expiryDate the expiryDate to set
	 */
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @param nationalNumber the nationalNumber to set
	 */
	public void setNationalNumber(String nationalNumber) {
		this.nationalNumber = nationalNumber;
	}

	/**
	 * @param onlRegForgPassFlag the onlRegForgPassFlag to set
	 */
	public void setOnlRegForgPassFlag(String onlRegForgPassFlag) {
		this.onlRegForgPassFlag = onlRegForgPassFlag;
	}

	@Override
	public String toString() {
		// customerPan, customerPin and expiryDate are left out of this text. Unlike most sibling
		// classes, no inherited request fields are printed.
		return "RegistrationStepOneReqDT [branchCode=" + branchCode + ", nationalNumber=" + nationalNumber
				+ ", birthDate=" + birthDate + ", ipAddress=" + ipAddress + ", corpRetailFlag=" + corpRetailFlag
				+ ", onlRegForgPassFlag=" + onlRegForgPassFlag + ", currentTime=" + currentTime + ", corpClientId="
				+ corpClientId + ", corpEmail=" + corpEmail + ", corpCompRegNum=" + corpCompRegNum + "]";
	}

}
