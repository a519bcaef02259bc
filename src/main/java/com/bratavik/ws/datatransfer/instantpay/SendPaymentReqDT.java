/*
 * Carries the data of one instant payment send request as a mutable bean built on QRPaymentReqDT.
 * It adds debtor account details, beneficiary details, amounts and currency, an OTP type and
 * value, message and reference keys, and two nested IpsResponse objects. Every method is a plain
 * getter or setter with no validation, conversion or cross-field check. Callers must fill
 * whichever fields the consuming code reads before passing the object on. toString dumps every
 * field plus the parent's text, with the OTP value masked.
 */
package com.bratavik.ws.datatransfer.instantpay;

public class SendPaymentReqDT extends QRPaymentReqDT {

	/**
	 * Pinned to 1L so that, under Java serialization, the version check stays the same when the
	 * class is recompiled. A stream written before a field was added still loads, and the new
	 * field comes back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * None of these fields has an initializer, so each getter returns null until its setter is
	 * called. SubmitIpsBenefReqDT differs here, because most of its fields start as empty strings.
	 */
	private String branchCode;
	private String debitAccount;
	private String custId;
	private String ipsBenefType;
	private String ipsBenefIban;
	private String ipsBenefName;
	private String ipsBenefAliasType;
	private String ipsBenefAliasValue;
	private String ipsBenefAcctType;
	private String ipsBenefAliasTypeEngDesc;
	private String ipsBenefAcctTypeEngDesc;
	private String ipsBenefAcctCur;
	private String ipsBenefAcctCurEngDesc;
	private String ipsBenefBankCode;
	private String ipsBenefServMemberId;
	/**
	 * The amount is kept as text, with no parsing, scale or rounding, so "10.5" and "10.500" pass
	 * through as different strings. totDebAmount is a separate field, and nothing in this class
	 * derives one from the other.
	 */
	private String traAmount;
	private String traCurr;
	private String catPay;
	private String traPurp;
	private String paymentDet;
	private String ipsBenefNickName;
	private String ipsBenefAddressCity;
	private String ipsBenefAddressCountry;
	private String ipsBenefAdd;
	private String ipsBenefDetCustomerType;
	/**
	 * This field is distinct from ipsBenefBankBic, declared further down. Each has its own getter
	 * and setter, and nothing keeps the two in step.
	 */
	private String ipsDebtorBenefBankBic;
	/**
	 * The setter stores the caller's instance without copying it, and toString embeds that
	 * object's own toString output in this class's text.
	 */
	private IpsResponse ipsResponseServId1020;
	private IpsResponse ipsResponseServId1046;

	private String otpType;
	/**
	 * toString prints **** when this value is non-null and null when it is null. A log line
	 * therefore shows whether the value was set but not its content.
	 */
	private String passwordOtpValue;

	/**
	 * msgId and bankRefKey also appear on UpdateStatusReqDT. Nothing here links the two classes,
	 * so carrying the values across is up to the caller.
	 */
	private String msgId;
	private String ipsBenefCustId;

	private String debitIbanNum;
	private String debActNameLine1;
	private String debActNameLine2;
	private String traCurrAltCode;
	private String bankRefKey;
	private String corpIndvFlag;
	private String jopaccPayCat;
	private String traPurchasFlag;
	private String ipsBenefBankBic;
	/**
	 * This field is set independently of traAmount; no sum or conversion is computed here.
	 */
	private String totDebAmount;
	private String debActAddLine1;
	private String debActAddLine2;
	private String debitRecordId;
	private String debitAlias;

	public String getBankRefKey() {
		return bankRefKey;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCatPay() {
		return catPay;
	}

	public String getCorpIndvFlag() {
		return corpIndvFlag;
	}

	public String getCustId() {
		return custId;
	}

	public String getDebActAddLine1() {
		return debActAddLine1;
	}

	public String getDebActAddLine2() {
		return debActAddLine2;
	}

	public String getDebActNameLine1() {
		return debActNameLine1;
	}

	public String getDebActNameLine2() {
		return debActNameLine2;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitAlias() {
		return debitAlias;
	}

	public String getDebitIbanNum() {
		return debitIbanNum;
	}

	public String getDebitRecordId() {
		return debitRecordId;
	}

	public String getIpsBenefAcctCur() {
		return ipsBenefAcctCur;
	}

	public String getIpsBenefAcctCurEngDesc() {
		return ipsBenefAcctCurEngDesc;
	}

	public String getIpsBenefAcctType() {
		return ipsBenefAcctType;
	}

	public String getIpsBenefAcctTypeEngDesc() {
		return ipsBenefAcctTypeEngDesc;
	}

	public String getIpsBenefAdd() {
		return ipsBenefAdd;
	}

	public String getIpsBenefAddressCity() {
		return ipsBenefAddressCity;
	}

	public String getIpsBenefAddressCountry() {
		return ipsBenefAddressCountry;
	}

	public String getIpsBenefAliasType() {
		return ipsBenefAliasType;
	}

	public String getIpsBenefAliasTypeEngDesc() {
		return ipsBenefAliasTypeEngDesc;
	}

	public String getIpsBenefAliasValue() {
		return ipsBenefAliasValue;
	}

	public String getIpsBenefBankBic() {
		return ipsBenefBankBic;
	}

	public String getIpsBenefBankCode() {
		return ipsBenefBankCode;
	}

	public String getIpsBenefCustId() {
		return ipsBenefCustId;
	}

	public String getIpsBenefDetCustomerType() {
		return ipsBenefDetCustomerType;
	}

	public String getIpsBenefIban() {
		return ipsBenefIban;
	}

	public String getIpsBenefName() {
		return ipsBenefName;
	}

	public String getIpsBenefNickName() {
		return ipsBenefNickName;
	}

	public String getIpsBenefServMemberId() {
		return ipsBenefServMemberId;
	}

	public String getIpsBenefType() {
		return ipsBenefType;
	}

	public String getIpsDebtorBenefBankBic() {
		return ipsDebtorBenefBankBic;
	}

	/**
	 * This returns the stored reference, so changes made through it alter the nested object held
	 * by this request.
	 */
	public IpsResponse getIpsResponseServId1020() {
		return ipsResponseServId1020;
	}

	public IpsResponse getIpsResponseServId1046() {
		return ipsResponseServId1046;
	}

	public String getJopaccPayCat() {
		return jopaccPayCat;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getOtpType() {
		return otpType;
	}

	/**
	 * The getter returns the raw value; masking happens only inside toString.
	 */
	public String getPasswordOtpValue() {
		return passwordOtpValue;
	}

	public String getPaymentDet() {
		return paymentDet;
	}

	public String getTotDebAmount() {
		return totDebAmount;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraCurr() {
		return traCurr;
	}

	public String getTraCurrAltCode() {
		return traCurrAltCode;
	}

	public String getTraPurchasFlag() {
		return traPurchasFlag;
	}

	public String getTraPurp() {
		return traPurp;
	}

	public void setBankRefKey(String bankRefKey) {
		this.bankRefKey = bankRefKey;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCatPay(String catPay) {
		this.catPay = catPay;
	}

	public void setCorpIndvFlag(String corpIndvFlag) {
		this.corpIndvFlag = corpIndvFlag;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setDebActAddLine1(String debActAddLine1) {
		this.debActAddLine1 = debActAddLine1;
	}

	public void setDebActAddLine2(String debActAddLine2) {
		this.debActAddLine2 = debActAddLine2;
	}

	public void setDebActNameLine1(String debActNameLine1) {
		this.debActNameLine1 = debActNameLine1;
	}

	public void setDebActNameLine2(String debActNameLine2) {
		this.debActNameLine2 = debActNameLine2;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitAlias(String debitAlias) {
		this.debitAlias = debitAlias;
	}

	public void setDebitIbanNum(String debitIbanNum) {
		this.debitIbanNum = debitIbanNum;
	}

	public void setDebitRecordId(String debitRecordId) {
		this.debitRecordId = debitRecordId;
	}

	public void setIpsBenefAcctCur(String ipsBenefAcctCur) {
		this.ipsBenefAcctCur = ipsBenefAcctCur;
	}

	public void setIpsBenefAcctCurEngDesc(String ipsBenefAcctCurEngDesc) {
		this.ipsBenefAcctCurEngDesc = ipsBenefAcctCurEngDesc;
	}

	public void setIpsBenefAcctType(String ipsBenefAcctType) {
		this.ipsBenefAcctType = ipsBenefAcctType;
	}

	public void setIpsBenefAcctTypeEngDesc(String ipsBenefAcctTypeEngDesc) {
		this.ipsBenefAcctTypeEngDesc = ipsBenefAcctTypeEngDesc;
	}

	public void setIpsBenefAdd(String ipsBenefAdd) {
		this.ipsBenefAdd = ipsBenefAdd;
	}

	public void setIpsBenefAddressCity(String ipsBenefAddressCity) {
		this.ipsBenefAddressCity = ipsBenefAddressCity;
	}

	public void setIpsBenefAddressCountry(String ipsBenefAddressCountry) {
		this.ipsBenefAddressCountry = ipsBenefAddressCountry;
	}

	public void setIpsBenefAliasType(String ipsBenefAliasType) {
		this.ipsBenefAliasType = ipsBenefAliasType;
	}

	public void setIpsBenefAliasTypeEngDesc(String ipsBenefAliasTypeEngDesc) {
		this.ipsBenefAliasTypeEngDesc = ipsBenefAliasTypeEngDesc;
	}

	public void setIpsBenefAliasValue(String ipsBenefAliasValue) {
		this.ipsBenefAliasValue = ipsBenefAliasValue;
	}

	public void setIpsBenefBankBic(String ipsBenefBankBic) {
		this.ipsBenefBankBic = ipsBenefBankBic;
	}

	public void setIpsBenefBankCode(String ipsBenefBankCode) {
		this.ipsBenefBankCode = ipsBenefBankCode;
	}

	public void setIpsBenefCustId(String ipsBenefCustId) {
		this.ipsBenefCustId = ipsBenefCustId;
	}

	public void setIpsBenefDetCustomerType(String ipsBenefDetCustomerType) {
		this.ipsBenefDetCustomerType = ipsBenefDetCustomerType;
	}

	public void setIpsBenefIban(String ipsBenefIban) {
		this.ipsBenefIban = ipsBenefIban;
	}

	public void setIpsBenefName(String ipsBenefName) {
		this.ipsBenefName = ipsBenefName;
	}

	public void setIpsBenefNickName(String ipsBenefNickName) {
		this.ipsBenefNickName = ipsBenefNickName;
	}

	public void setIpsBenefServMemberId(String ipsBenefServMemberId) {
		this.ipsBenefServMemberId = ipsBenefServMemberId;
	}

	public void setIpsBenefType(String ipsBenefType) {
		this.ipsBenefType = ipsBenefType;
	}

	public void setIpsDebtorBenefBankBic(String ipsDebtorBenefBankBic) {
		this.ipsDebtorBenefBankBic = ipsDebtorBenefBankBic;
	}

	public void setIpsResponseServId1020(IpsResponse ipsResponseServId1020) {
		this.ipsResponseServId1020 = ipsResponseServId1020;
	}

	public void setIpsResponseServId1046(IpsResponse ipsResponseServId1046) {
		this.ipsResponseServId1046 = ipsResponseServId1046;
	}

	public void setJopaccPayCat(String jopaccPayCat) {
		this.jopaccPayCat = jopaccPayCat;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * The value is stored exactly as given, with no trimming or null check.
	 */
	public void setPasswordOtpValue(String passwordOtpValue) {
		this.passwordOtpValue = passwordOtpValue;
	}

	public void setPaymentDet(String paymentDet) {
		this.paymentDet = paymentDet;
	}

	public void setTotDebAmount(String totDebAmount) {
		this.totDebAmount = totDebAmount;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraCurr(String traCurr) {
		this.traCurr = traCurr;
	}

	public void setTraCurrAltCode(String traCurrAltCode) {
		this.traCurrAltCode = traCurrAltCode;
	}

	public void setTraPurchasFlag(String traPurchasFlag) {
		this.traPurchasFlag = traPurchasFlag;
	}

	public void setTraPurp(String traPurp) {
		this.traPurp = traPurp;
	}

	/**
	 * Fields appear in declaration order, followed by the parent's text under the label
	 * "toString()=". Null fields print as "null" through string concatenation. For
	 * passwordOtpValue "1234", the output contains "passwordOtpValue=****"; when it is null, the
	 * ternary yields null and the output contains "passwordOtpValue=null".
	 */
	@Override
	public String toString() {
		return "SendPaymentReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount + ", custId=" + custId
				+ ", ipsBenefType=" + ipsBenefType + ", ipsBenefIban=" + ipsBenefIban + ", ipsBenefName=" + ipsBenefName
				+ ", ipsBenefAliasType=" + ipsBenefAliasType + ", ipsBenefAliasValue=" + ipsBenefAliasValue
				+ ", ipsBenefAcctType=" + ipsBenefAcctType + ", ipsBenefAliasTypeEngDesc=" + ipsBenefAliasTypeEngDesc
				+ ", ipsBenefAcctTypeEngDesc=" + ipsBenefAcctTypeEngDesc + ", ipsBenefAcctCur=" + ipsBenefAcctCur
				+ ", ipsBenefAcctCurEngDesc=" + ipsBenefAcctCurEngDesc + ", ipsBenefBankCode=" + ipsBenefBankCode
				+ ", ipsBenefServMemberId=" + ipsBenefServMemberId + ", traAmount=" + traAmount + ", traCurr=" + traCurr
				+ ", catPay=" + catPay + ", traPurp=" + traPurp + ", paymentDet=" + paymentDet + ", ipsBenefNickName="
				+ ipsBenefNickName + ", ipsBenefAddressCity=" + ipsBenefAddressCity + ", ipsBenefAddressCountry="
				+ ipsBenefAddressCountry + ", ipsBenefAdd=" + ipsBenefAdd + ", ipsBenefDetCustomerType="
				+ ipsBenefDetCustomerType + ", ipsDebtorBenefBankBic=" + ipsDebtorBenefBankBic
				+ ", ipsResponseServId1020=" + ipsResponseServId1020 + ", ipsResponseServId1046="
				+ ipsResponseServId1046 + ", otpType=" + otpType + ", passwordOtpValue="
				+ (passwordOtpValue == null ? null : "****") + ", msgId="
				+ msgId + ", ipsBenefCustId=" + ipsBenefCustId + ", debitIbanNum=" + debitIbanNum + ", debActNameLine1="
				+ debActNameLine1 + ", debActNameLine2=" + debActNameLine2 + ", traCurrAltCode=" + traCurrAltCode
				+ ", bankRefKey=" + bankRefKey + ", corpIndvFlag=" + corpIndvFlag + ", jopaccPayCat=" + jopaccPayCat
				+ ", traPurchasFlag=" + traPurchasFlag + ", ipsBenefBankBic=" + ipsBenefBankBic + ", totDebAmount="
				+ totDebAmount + ", debActAddLine1=" + debActAddLine1 + ", debActAddLine2=" + debActAddLine2
				+ ", debitRecordId=" + debitRecordId + ", debitAlias=" + debitAlias + ", toString()=" + super.toString()
				+ "]";
	}

}
