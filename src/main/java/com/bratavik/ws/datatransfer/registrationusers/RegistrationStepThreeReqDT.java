package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Third registration step request, carrying the login and transaction passwords with their
 * confirmations. This class does not check that a password matches its confirmation.
 */
public class RegistrationStepThreeReqDT extends RequestCommonDT {

	/**
	 * Same value as other request classes. Changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 3873896636370670009L;
	private String branchCode, onlRegForgPassFlag, userPwd, confirmUserPwd, textVerf, imgId, transactionPwd,
			confirmTransPwd, ipAddress;
	/**
	 * inpOnbFlag is "0" unless a caller sets it; all other fields start as null.
	 */
	private String inpOnbFlag = "0";

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the confirmTransPwd
	 */
	public String getConfirmTransPwd() {
		return confirmTransPwd;
	}

	/**
	 * @return the confirmUserPwd
	 */
	public String getConfirmUserPwd() {
		return confirmUserPwd;
	}

	/**
	 * @return the imgId
	 */
	public String getImgId() {
		return imgId;
	}

	/**
	 * @return the inpOnbFlag
	 */
	public String getInpOnbFlag() {
		return inpOnbFlag;
	}

	/**
	 * @return the ipAddress
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * @return the onlRegForgPassFlag
	 */
	public String getOnlRegForgPassFlag() {
		return onlRegForgPassFlag;
	}

	/**
	 * @return the textVerf
	 */
	public String getTextVerf() {
		return textVerf;
	}

	/**
	 * @return the transactionPwd
	 */
	public String getTransactionPwd() {
		return transactionPwd;
	}

	/**
	 * @return the userPwd
	 */
	public String getUserPwd() {
		return userPwd;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param confirmTransPwd the confirmTransPwd to set
	 */
	public void setConfirmTransPwd(String confirmTransPwd) {
		this.confirmTransPwd = confirmTransPwd;
	}

	/**
	 * @param confirmUserPwd the confirmUserPwd to set
	 */
	public void setConfirmUserPwd(String confirmUserPwd) {
		this.confirmUserPwd = confirmUserPwd;
	}

	/**
	 * @param imgId the imgId to set
	 */
	public void setImgId(String imgId) {
		this.imgId = imgId;
	}

	/**
	 * @param inpOnbFlag the inpOnbFlag to set
	 */
	public void setInpOnbFlag(String inpOnbFlag) {
		this.inpOnbFlag = inpOnbFlag;
	}

	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * @param onlRegForgPassFlag the onlRegForgPassFlag to set
	 */
	public void setOnlRegForgPassFlag(String onlRegForgPassFlag) {
		this.onlRegForgPassFlag = onlRegForgPassFlag;
	}

	/**
	 * @param textVerf the textVerf to set
	 */
	public void setTextVerf(String textVerf) {
		this.textVerf = textVerf;
	}

	/**
	 * @param transactionPwd the transactionPwd to set
	 */
	public void setTransactionPwd(String transactionPwd) {
		this.transactionPwd = transactionPwd;
	}

	/**
	 * @param userPwd the userPwd to set
	 */
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	@Override
	public String toString() {
		// The four password fields and the inherited password and OTP values print only as ***,
		// while the rest appear in full. The inherited getters are called by name, so renaming any
		// of them in RequestCommonDT breaks this method.
		return "RegistrationStepThreeReqDT [branchCode=" + branchCode + ", onlRegForgPassFlag=" + onlRegForgPassFlag
				+ ", userPwd=***" + ", confirmUserPwd=***" + ", textVerf=" + textVerf + ", imgId=" + imgId
				+ ", transactionPwd=***" + ", confirmTransPwd=***" + ", ipAddress="
				+ ipAddress + ", inpOnbFlag=" + inpOnbFlag + ", getChannelId()=" + getChannelId() + ", getUserName()="
				+ getUserName() + ", getPassword()=***" + ", getSerialDevice()=" + getSerialDevice() + ", getBrand()="
				+ getBrand() + ", getClientId()=" + getClientId() + ", getWsMethod()=" + getWsMethod() + ", getLang()="
				+ getLang() + ", getCustomerNo()=" + getCustomerNo() + ", getDeviceName()=" + getDeviceName()
				+ ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel() + ", getHashValue()="
				+ getHashValue() + ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getFunctionName()="
				+ getFunctionName() + ", getOtpPass()=***" + ", toString()=" + super.toString() + ", getClass()="
				+ getClass() + ", hashCode()=" + hashCode() + "]";
	}

}
