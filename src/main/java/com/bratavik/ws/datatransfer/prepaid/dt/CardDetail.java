/*
 * Holds one prepaid card's details as strings: customer and card numbers, holder name, expiry,
 * status, balance, product type, two alternate card-number renderings and a linked account. The
 * account has two accessor pairs, getAccount/setAccount and getAccountNumber/setAccountNumber,
 * that read and write the same field. A mapper using either naming therefore fills the same slot.
 */
package com.bratavik.ws.datatransfer.prepaid.dt;

public class CardDetail {

	private String cusNum;
	private String cardNum;
	private String cardHldrName;
	private String expDate;
	private String status;
	private String elecNum;
	private String hideCardNumber;
	private String imageCardNumber;
	private String cardBalance;
	private String prdType;
	/**
	 * Single store behind both accessor pairs; whichever setter runs last wins.
	 */
	private String account;

	public String getAccount() {
		return account;
	}

	public String getAccountNumber() {
		return account;
	}

	public String getCardBalance() {
		return cardBalance;
	}

	public String getCardHldrName() {
		return cardHldrName;
	}

	public String getCardNum() {
		return cardNum;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getElecNum() {
		return elecNum;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getHideCardNumber() {
		return hideCardNumber;
	}

	public String getImageCardNumber() {
		return imageCardNumber;
	}

	public String getPrdType() {
		return prdType;
	}

	public String getStatus() {
		return status;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * Alias of setAccount that writes the same field: setAccount("A") followed by
	 * setAccountNumber("B") leaves both getters returning "B".
	 */
	public void setAccountNumber(String accountNumber) {
		this.account = accountNumber;
	}

	public void setCardBalance(String cardBalance) {
		this.cardBalance = cardBalance;
	}

	public void setCardHldrName(String cardHldrName) {
		this.cardHldrName = cardHldrName;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setElecNum(String elecNum) {
		this.elecNum = elecNum;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setHideCardNumber(String hideCardNumber) {
		this.hideCardNumber = hideCardNumber;
	}

	public void setImageCardNumber(String imageCardNumber) {
		this.imageCardNumber = imageCardNumber;
	}

	public void setPrdType(String prdType) {
		this.prdType = prdType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Labels the account as accountNumber and prints elecNum without quotes, unlike the other
		// values; a null value appears as the text null.
		return "CardDetail{" +

				"cusNum='" + cusNum + '\'' + ", cardNum='" + cardNum + '\'' + ", cardHldrName='" + cardHldrName + '\''
				+ ", expDate='" + expDate + '\'' + ", status='" + status + '\'' + ", elecNum=" + elecNum
				+ ", hideCardNumber='" + hideCardNumber + '\'' + ", imageCardNumber='" + imageCardNumber + '\''
				+ ", cardBalance='" + cardBalance + '\'' + ", prdType='" + prdType + '\'' +

				", accountNumber='" + account + '\'' + '}';
	}
}
