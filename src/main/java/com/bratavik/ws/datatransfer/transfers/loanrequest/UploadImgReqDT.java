/*
 * Bundles an image as raw bytes with its customerNo, accountNo, refNum, path and nextAttID. It is
 * a plain bean that, unlike the other request types, neither extends RequestCommonDT nor
 * implements Serializable.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

public class UploadImgReqDT {

	private String customerNo;
	private String accountNo;
	/**
	 * The setter stores the caller's array reference, not a copy, so later changes to that array
	 * show through getByteImgArray.
	 */
	private byte[] byteImgArray;
	private String nextAttID;
	private String path;
	private String refNum;

	public String getAccountNo() {
		return accountNo;
	}

	public byte[] getByteImgArray() {
		return byteImgArray;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getNextAttID() {
		return nextAttID;
	}

	public String getPath() {
		return path;
	}

	public String getRefNum() {
		return refNum;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setByteImgArray(byte[] byteImgArray) {
		this.byteImgArray = byteImgArray;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setNextAttID(String nextAttID) {
		this.nextAttID = nextAttID;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

}
