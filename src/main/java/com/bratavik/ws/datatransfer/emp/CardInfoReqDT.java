/*
 * Request holder with six string fields (card code, card number, branch code, otpType and two
 * flags) on top of the inherited RequestCommonDT fields. Every value, flags included, is stored as
 * raw text with no checks.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardInfoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String cardCode;
	private String cardNo;
	/**
	 * The flags are strings, not booleans, so nothing here limits their values. Because the field
	 * name itself starts with get, its getter is getGetCardsFlag, which bean tools map back to the
	 * property getCardsFlag.
	 */
	private String getCardsFlag;
	private String pciFlag;
	private String branchCode;
	private String otpType;

	
	public String getBranchCode() {
		return branchCode;
	}

	public String getCardCode() {
		return cardCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getGetCardsFlag() {
		return getCardsFlag;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getPciFlag() {
		return pciFlag;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setGetCardsFlag(String getCardsFlag) {
		this.getCardsFlag = getCardsFlag;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setPciFlag(String pciFlag) {
		this.pciFlag = pciFlag;
	}

	@Override
	public String toString() {
		return "CardInfoReqDT [cardCode=" + cardCode + ", cardNo=" + cardNo + ", getCardsFlag=" + getCardsFlag
				+ ", pciFlag=" + pciFlag + ", branchCode=" + branchCode + ", otpType=" + otpType + ", toString()="
				+ super.toString() + "]";
	}

}
