/*
 * Response adding read-only details of a single cheque, such as account, document number,
 * currency, amount, dates and bank name, to ResponseCommonDT. Every field has a getter only.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PostDateChequeSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNo;
	private String docNum;
	private String curCode;
	/**
	 * Amount kept as text, so no rounding or numeric parsing happens here.
	 */
	private String traAmt;
	/**
	 * The three date fields are plain strings with no format check.
	 */
	private String chequeDate;
	private String traDate;
	private String proDate;
	private String proCode;
	private String draName;
	private String draOnBraCode;
	private String bankName;

	public String getAccountNo() {
		return accountNo;
	}

	public String getDocNum() {
		return docNum;
	}

	public String getCurCode() {
		return curCode;
	}

	public String getTraAmt() {
		return traAmt;
	}

	public String getChequeDate() {
		return chequeDate;
	}

	public String getTraDate() {
		return traDate;
	}

	public String getProDate() {
		return proDate;
	}

	public String getProCode() {
		return proCode;
	}

	public String getDraName() {
		return draName;
	}

	public String getDraOnBraCode() {
		return draOnBraCode;
	}

	public String getBankName() {
		return bankName;
	}

}
