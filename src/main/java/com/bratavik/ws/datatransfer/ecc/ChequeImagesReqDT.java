/*
 * Request holder with nine string fields on top of the inherited RequestCommonDT fields. Every
 * field is a plain string stored exactly as set, with no parsing, trimming or validation, so
 * formats such as the date are whatever the caller supplies. Unset fields stay null and print as
 * null.
 */
package com.bratavik.ws.datatransfer.ecc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeImagesReqDT extends RequestCommonDT {
	/**
	 * Java serialization checks this fixed id against the stream when reading an object back, so
	 * changing it makes objects written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String bfdBankCode;
	private String chequesOID;
	private String databaseID;
	private String date;
	private String direction;
	private String payAccountNumber;
	private String payBankBranchCode;
	private String payBankCode;
	private String serial;

	public String getBfdBankCode() {
		return bfdBankCode;
	}

	public String getChequesOID() {
		return chequesOID;
	}

	public String getDatabaseID() {
		return databaseID;
	}

	public String getDate() {
		return date;
	}

	public String getDirection() {
		return direction;
	}

	public String getPayAccountNumber() {
		return payAccountNumber;
	}

	public String getPayBankBranchCode() {
		return payBankBranchCode;
	}

	public String getPayBankCode() {
		return payBankCode;
	}

	public String getSerial() {
		return serial;
	}

	public void setBfdBankCode(String bfdBankCode) {
		this.bfdBankCode = bfdBankCode;
	}

	public void setChequesOID(String chequesOID) {
		this.chequesOID = chequesOID;
	}

	public void setDatabaseID(String databaseID) {
		this.databaseID = databaseID;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setPayAccountNumber(String payAccountNumber) {
		this.payAccountNumber = payAccountNumber;
	}

	public void setPayBankBranchCode(String payBankBranchCode) {
		this.payBankBranchCode = payBankBranchCode;
	}

	public void setPayBankCode(String payBankCode) {
		this.payBankCode = payBankCode;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	@Override
	public String toString() {
		// Puts the inherited toString first, then a newline, then this class's fields in an order
		// that differs from declaration order. A new field must be added here by hand to appear in
		// the output.
		return super.toString() + "\nChequeImagesReqDT [chequesOID=" + chequesOID + ", databaseID=" + databaseID
				+ ", direction=" + direction + ", bfdBankCode=" + bfdBankCode + ", payBankCode=" + payBankCode
				+ ", payBankBranchCode=" + payBankBranchCode + ", payAccountNumber=" + payAccountNumber + ", serial="
				+ serial + ", date=" + date + "]";
	}

}
