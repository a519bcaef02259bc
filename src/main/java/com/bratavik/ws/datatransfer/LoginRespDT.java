/*
 * Login response data that adds user, customer and session values and several flags to
 * ResponseCommonDT. The getters for bioToken, branchCode, clientId, customerNo, lastLoginDate,
 * userEmail and userName turn a null field into an empty string and store it, so reading one
 * changes what toString later prints; the other getters return the field as set. String flags hold
 * whatever their setter received, while the boolean flags start with fixed values.
 */
package com.bratavik.ws.datatransfer;

public class LoginRespDT extends ResponseCommonDT {
	
	private static final long serialVersionUID = 1L;

	private String userName;

	private String activeFlag;

	private String customerNo;

	private String userEmail;

	private String userMobile;

	private String clientId;

	private String branchCode;

	private String lastLoginDate;

	private String sesstionNum;

	private String mobileNumberMask;

	private String mailAddressMask;

	private String bioToken;

	private String natNum;

	private String secuCode;

	private String nationality;

	private String verifiedFlag;

	private String skipFlag;

	private String mobEmilVerFlag;
	
	private String corpRetFlag;
	
	private String migrationFlag;
	
	/**
	 * Starts as "0" rather than null, so getTranPinFlag returns "0" until a setter replaces it;
	 * passing null makes it return null.
	 */
	private String tranPinFlag ="0";
	
	/**
	 * Starting values: otpPageFlag and capchaFlag are false and mobileFlag and mailFlag are true,
	 * so a response built without setting them reports the latter two as true.
	 */
	private boolean otpPageFlag = false;
	
	private boolean  mobileFlag = true;
	
	private boolean  mailFlag = true;
	
	private boolean capchaFlag = false;

	public String getActiveFlag() {
		return activeFlag;
	}

	/**
	 * Uses the literal "" while the other guarded getters use new String(); both give an empty
	 * string, so isEmpty() holds either way, but new String() is a distinct object, so an ==
	 * comparison with "" is false.
	 */
	public String getBioToken() {
		if (bioToken == null) {
			bioToken = "";
		}
		return bioToken;
	}

	/**
	 * On the first call a null branchCode becomes an empty string, and that same object is
	 * returned afterward, so calling this getter changes the object's state.
	 */
	public String getBranchCode() {
		if (branchCode == null) {
			branchCode = new String();
		}
		return branchCode;
	}

	public String getClientId() {
		if (clientId == null) {
			clientId = new String();
		}
		return clientId;
	}

	/**
	 * Getters without a null guard return null when the field was never set, so calling a method
	 * on the result, such as getCorpRetFlag().equals("1"), throws NullPointerException in that
	 * case.
	 */
	public String getCorpRetFlag() {
		return corpRetFlag;
	}

	public String getCustomerNo() {
		if (customerNo == null) {
			customerNo = new String();
		}
		return customerNo;
	}

	public String getLastLoginDate() {
		if (lastLoginDate == null) {
			lastLoginDate = new String();
		}
		return lastLoginDate;
	}

	public String getMailAddressMask() {
		return mailAddressMask;
	}

	public String getMigrationFlag() {
		return migrationFlag;
	}

	public String getMobEmilVerFlag() {
		return mobEmilVerFlag;
	}

	public String getMobileNumberMask() {
		return mobileNumberMask;
	}

	public String getNatNum() {
		return natNum;
	}

	public String getNationality() {
		return nationality;
	}

	public String getSecuCode() {
		return secuCode;
	}

	public String getSesstionNum() {
		return sesstionNum;
	}

	public String getSkipFlag() {
		return skipFlag;
	}

	public String getTranPinFlag() {
		return tranPinFlag;
	}

	public String getUserEmail() {
		if (userEmail == null) {
			userEmail = new String();
		}
		return userEmail;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public String getUserName() {
		if (userName == null) {
			userName = new String();
		}
		return userName;
	}

	public String getVerifiedFlag() {
		return verifiedFlag;
	}

	/**
	 * The boolean getters use the is prefix, so bean-style tools see properties named capchaFlag,
	 * mailFlag, mobileFlag and otpPageFlag.
	 */
	public boolean isCapchaFlag() {
		return capchaFlag;
	}

	public boolean isMailFlag() {
		return mailFlag;
	}

	public boolean isMobileFlag() {
		return mobileFlag;
	}

	public boolean isOtpPageFlag() {
		return otpPageFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public void setBioToken(String bioToken) {
		this.bioToken = bioToken;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCapchaFlag(boolean capchaFlag) {
		this.capchaFlag = capchaFlag;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCorpRetFlag(String corpRetFlag) {
		this.corpRetFlag = corpRetFlag;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setLastLoginDate(String lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public void setMailAddressMask(String mailAddressMask) {
		this.mailAddressMask = mailAddressMask;
	}

	public void setMailFlag(boolean mailFlag) {
		this.mailFlag = mailFlag;
	}

	public void setMigrationFlag(String migrationFlag) {
		this.migrationFlag = migrationFlag;
	}

	public void setMobEmilVerFlag(String mobEmilVerFlag) {
		this.mobEmilVerFlag = mobEmilVerFlag;
	}

	public void setMobileFlag(boolean mobileFlag) {
		this.mobileFlag = mobileFlag;
	}

	public void setMobileNumberMask(String mobileNumberMask) {
		this.mobileNumberMask = mobileNumberMask;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setOtpPageFlag(boolean otpPageFlag) {
		this.otpPageFlag = otpPageFlag;
	}

	public void setSecuCode(String secuCode) {
		this.secuCode = secuCode;
	}

	public void setSesstionNum(String sesstionNum) {
		this.sesstionNum = sesstionNum;
	}

	public void setSkipFlag(String skipFlag) {
		this.skipFlag = skipFlag;
	}

	public void setTranPinFlag(String tranPinFlag) {
		this.tranPinFlag = tranPinFlag;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVerifiedFlag(String verifiedFlag) {
		this.verifiedFlag = verifiedFlag;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so a field that never went
		// through its guarded getter prints as null; super.toString() is appended for the
		// inherited response fields.
		return "LoginRespDT [userName=" + userName + ", activeFlag=" + activeFlag + ", customerNo=" + customerNo
				+ ", userEmail=" + userEmail + ", userMobile=" + userMobile + ", clientId=" + clientId
				+ ", branchCode=" + branchCode + ", lastLoginDate=" + lastLoginDate + ", sesstionNum=" + sesstionNum
				+ ", mobileNumberMask=" + mobileNumberMask + ", mailAddressMask=" + mailAddressMask + ", bioToken="
				+ bioToken + ", natNum=" + natNum + ", secuCode=" + secuCode + ", nationality=" + nationality
				+ ", verifiedFlag=" + verifiedFlag + ", skipFlag=" + skipFlag + ", mobEmilVerFlag=" + mobEmilVerFlag
				+ ", corpRetFlag=" + corpRetFlag + ", migrationFlag=" + migrationFlag + ", tranPinFlag=" + tranPinFlag
				+ ", otpPageFlag=" + otpPageFlag + ", mobileFlag=" + mobileFlag + ", mailFlag=" + mailFlag
				+ ", capchaFlag=" + capchaFlag + "toString()=" + super.toString() + "]";
	}



	

	
	
}
