/*
 * Request holding a paying account, branch code, ibanBbanNum, fromCurr and toCurr, plus two flag
 * strings, newBenfFlag and addByAcctIbanFlag. Every field is a nullable string set by its setter,
 * with no checks or defaults. toString appends this class's fields on a new line after the
 * superclass text.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TraCurrReqDT  extends RequestCommonDT  {

	private static final long serialVersionUID = 1L;
	
	private String paymentAccountNumber;
	private String branchCode;
	private String ibanBbanNum;
	/**
	 * Flags are strings, not booleans, so the values that mark them as set are decided by the code
	 * that reads them.
	 */
	private String newBenfFlag ;
	private String fromCurr;
	private String toCurr ;
	private String addByAcctIbanFlag;
	
	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public String getFromCurr() {
		return fromCurr;
	}
	public String getIbanBbanNum() {
		return ibanBbanNum;
	}
	public String getNewBenfFlag() {
		return newBenfFlag;
	}
	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}
	public String getToCurr() {
		return toCurr;
	}
	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setFromCurr(String fromCurr) {
		this.fromCurr = fromCurr;
	}
	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}
	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}
	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}
	public void setToCurr(String toCurr) {
		this.toCurr = toCurr;
	}
	@Override
	public String toString() {
		// The output order differs from the declaration order: branchCode comes first and
		// paymentAccountNumber last.
		return super.toString()+"\nTraCurrReqDT [branchCode=" + branchCode + ", fromCurr=" + fromCurr + ", toCurr="
				+ toCurr + ", newBenfFlag=" + newBenfFlag + ", addByAcctIbanFlag=" + addByAcctIbanFlag
				+ ", ibanBbanNum=" + ibanBbanNum + ", paymentAccountNumber=" + paymentAccountNumber + "]";
	}

	
	
	

}
